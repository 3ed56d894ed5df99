package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.award.dialog.AwardDialogFragment
import app.award.dialog.GiftBigDialogFragment
import app.award.dialog.LotteryRedPacketFragment
import app.work.NetworkUpdateScheduler
import com.alibaba.android.arouter.launcher.ARouter
import lib.app.base.common.ui.activity.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Job #55 (lucky wheel): the wheel page from its route /lottery/dial, in a page activity. A fresh
 * day gives 30 spins; pressing start spends one, draws a prize from the weighted pool (gold 60,
 * red packet 15, gift bag 25, each with its amount range), counts the spin on the first stage
 * award, turns the wheel, and when the turn ends opens the prize's dialog.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startSpendsASpinDrawsAPrizeAndOpensItsDialog() {
        NetworkUpdateScheduler.enabled = true
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "dial").commitNow()
        idle()

        val vm = fragment.viewModel2
        assertEquals(30, vm.pageSize.value)
        assertEquals(0, vm.pageState.value!!.items[0].received)

        fragment.binding.layoutDial.ivStart.performClick()
        idle()

        assertEquals(29, vm.pageSize.value)
        assertEquals(29, vm.pageState.value!!.pageCount)
        assertEquals(1, vm.pageState.value!!.items[0].received)
        val prize = vm.result.value!!
        val (range, dialogType) = when (prize.weight) {
            60 -> 20..50 to AwardDialogFragment::class.java
            15 -> 60..70 to LotteryRedPacketFragment::class.java
            25 -> 150..200 to GiftBigDialogFragment::class.java
            else -> throw AssertionError("prize weight ${prize.weight}")
        }
        assertEquals(range, prize.value)

        // the wheel turns for 2 s; at its end the page opens the prize's dialog
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        val dialogs = fragment.parentFragmentManager.fragments.filterIsInstance<DialogFragment>()
        assertTrue("$dialogs", dialogs.any { dialogType.isInstance(it) })
    }
}
