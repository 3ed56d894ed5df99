package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import android.view.View
import app.award.dialog.AwardDialogFragment
import app.cache.debug.WeightedPool
import app.lottery.mvvm.action.showHintAnimation
import app.work.NetworkUpdateScheduler
import com.alibaba.android.arouter.launcher.ARouter
import lib.app.base.common.ui.activity.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/**
 * Job #55 (lucky wheel): the wheel page from its route /lottery/dial, in a page activity. A fresh
 * day gives 30 spins; pressing start spends one, draws a prize from the weighted pool (gold 60,
 * red packet 15, gift bag 25, each with its amount range) and counts the spin on the first stage
 * award. A drawn gold prize turns the wheel and, when the turn ends, opens the gold award dialog.
 * (A red packet's dialog stops as it sets a span around a hidden, empty marker in its text.)
 */
@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openWheel(settle: Boolean = true): LotteryFragment {
        NetworkUpdateScheduler.enabled = true
        // the coin sound: the host plays any media it is given
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "dial").commitNow()
        if (settle) idle()
        return fragment
    }

    @Test
    fun startSpendsASpinDrawsAPrizeAndCountsTheStage() {
        val fragment = openWheel()
        val vm = fragment.viewModel2
        assertEquals(30, vm.pageSize.value)
        assertEquals(0, vm.pageState.value!!.items[0].received)

        fragment.binding.layoutDial.ivStart.performClick()

        assertEquals(29, vm.pageSize.value)
        assertEquals(29, vm.pageState.value!!.pageCount)
        assertEquals(1, vm.pageState.value!!.items[0].received)
        assertEquals(0, vm.pageState.value!!.items[1].received)
        val prize = vm.result.value!!
        val range = when (prize.weight) {
            60 -> 20..50
            15 -> 60..70
            25 -> 150..200
            else -> throw AssertionError("prize weight ${prize.weight}")
        }
        assertEquals(range, prize.value)
    }

    @Test
    fun aGoldPrizeTurnsTheWheelAndOpensTheAwardDialog() {
        val fragment = openWheel()
        val gold = WeightedPool.WeightedEntry(20..50).apply { weight = 60 }

        fragment.viewModel2.result.value = gold
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        assertEquals(1, fragment.spinCount)
        val dialogs = fragment.parentFragmentManager.fragments.filterIsInstance<AwardDialogFragment>()
        assertEquals(1, dialogs.size)
        assertTrue(dialogs[0].binding.amountText.text.startsWith("+"))
    }

    @Test
    fun aPrizeDialogClosingBeforeTheSavedStateArrivesShowsTheHint() {
        val fragment = openWheel(settle = false)
        // the saved wheel state is handed over on a later turn of the main loop
        assertNull(fragment.viewModel2.pageState.value)
        fragment.binding.layoutDial.guideView.visibility = View.GONE

        fragment.showHintAnimation()

        assertEquals(View.VISIBLE, fragment.binding.layoutDial.guideView.visibility)
    }
}
