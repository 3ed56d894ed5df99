package com.mc.cpyr.module_mirorio.view.fragment

import android.os.Looper
import animation.driver.callback.listener.PowerGauge
import app.award.dialog.AwardDialogFragment
import app.cache.debug.WeightedPool
import app.core.data.report.ReportRepository
import app.main.MainPageActivity
import app.ui.cash.config.state.SettingsState
import app.work.NetworkUpdateScheduler
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mc.cpyr.lib_common.dialog.GameAwardType
import lib.app.base.common.ui.activity.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Job #57 (scratch card): the card page from its route /mirorio/pages/home, in a page activity.
 * The day's state (scratches left) comes from the report store; the scratch button, online, loads
 * the scratch animation by its asset name, which is hidden (empty), so nothing loads: the test plays
 * the scratch animation with its own composition, as the load's answer would. When the scratch
 * ends, one scratch is spent (and saved under the hidden key "", which the balance gauge shares,
 * so the gauge's next save overwrites it) and an award kind is drawn; the gold award opens the gold
 * dialog, which adds the amount to the balance. Every fourth scratch goes through the award video
 * first; with no scratch left, no award is drawn.
 */
@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the card page with [stored] as the day's state in the report store (its key is hidden: ""). */
    private fun openCard(stored: SettingsState): MirorioFragment {
        ReportRepository.instance.save("", Gson().toJson(stored)).blockingGet()
        NetworkUpdateScheduler.enabled = true
        // the coin sound: the host plays any media it is given
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation() as MirorioFragment
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "card").commitNow()
        // the day's state is read from the report store off the main thread
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.viewModel.remainingText.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        return fragment
    }

    /** Plays the scratch animation to its end, as it plays once its composition is loaded. */
    private fun scratch(fragment: MirorioFragment) {
        val animation = fragment.binding.content.scratchAnimation
        if (animation.composition == null) {
            val json = """{"v":"5.5.2","fr":30,"ip":0,"op":15,"w":100,"h":100,"layers":[]}"""
            animation.setComposition(LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        }
        animation.playAnimation()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
    }

    /** Makes the gold award the drawn kind (all but certainly): the test's own weight. */
    private fun drawGold(fragment: MirorioFragment) {
        fragment.viewModel.repository.awardPicker.value
            .add(WeightedPool.WeightedEntry(GameAwardType.GOLD), 1_000_000_000)
    }

    @Test
    fun aNewDayStartsAt50AndAScratchSpendsOneAndTheGoldAwardReachesTheBalance() {
        // yesterday's state with 3 scratches left: a new day starts again at 50
        val yesterday = SettingsState(threshold = 3).apply { timeMillis = System.currentTimeMillis() - 86_400_000L }
        val fragment = openCard(yesterday)
        val vm = fragment.viewModel
        assertEquals(50, vm.remainingCount)
        assertEquals(50, vm.scratchConfig.threshold)
        drawGold(fragment)

        // the scratch button loads the scratch animation by its hidden (empty) asset name: nothing plays
        fragment.binding.content.scratchButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertFalse(fragment.binding.content.scratchAnimation.isAnimating)

        val gauge = PowerGauge.getInstance()
        val before = gauge.getValue()
        scratch(fragment)

        assertEquals(49, vm.remainingCount)
        assertEquals(1, vm.scratchCount)
        assertEquals(true, vm.scratching.value)
        assertEquals(49, vm.scratchConfig.threshold)
        assertTrue(vm.remainingText.value!!.endsWith("49"))

        val amount = vm.showGoldReward.value!!
        val dialogs = fragment.parentFragmentManager.fragments.filterIsInstance<AwardDialogFragment>()
        assertEquals(1, dialogs.size)
        assertEquals("+$amount", dialogs[0].binding.amountText.text.toString())
        assertEquals(before + amount, gauge.getValue(), 0.001f)
    }

    @Test
    fun everyFourthScratchGoesThroughTheAwardVideoFirst() {
        val fragment = openCard(SettingsState(threshold = 50))
        val vm = fragment.viewModel
        drawGold(fragment)
        repeat(3) { scratch(fragment) }
        assertEquals(3, fragment.parentFragmentManager.fragments.filterIsInstance<AwardDialogFragment>().size)
        assertNull(vm.showAwardDialog.value)

        scratch(fragment)

        assertEquals(4, vm.scratchCount)
        assertEquals(46, vm.remainingCount)
        assertEquals(GameAwardType.GOLD, vm.showAwardDialog.value)
        // no gold dialog before the video has closed; the video's placement is hidden, so the ad
        // layer reports an error and the user is told the award could not be had
        assertEquals(3, fragment.parentFragmentManager.fragments.filterIsInstance<AwardDialogFragment>().size)
        assertEquals(
            fragment.getString(cn.hpkandroidsma.glactsio.R.string.get_award_err),
            ShadowToast.getTextOfLatestToast()
        )
    }

    @Test
    fun withNoScratchLeftNoAwardIsDrawn() {
        val fragment = openCard(SettingsState(threshold = 0))
        val vm = fragment.viewModel
        assertEquals(0, vm.remainingCount)

        scratch(fragment)

        assertEquals(-1, vm.remainingCount)
        assertEquals(0, vm.scratchCount)
        assertNull(vm.scratching.value)
        assertTrue(fragment.parentFragmentManager.fragments.none { it is AwardDialogFragment })
    }

    @Test
    fun thePageActivityRouteStopsAtTheHiddenCardPath() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/mirorio/pages/main").navigation(app)
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainPageActivity::class.java.name, intent.component?.className)

        val failure = runCatching { Robolectric.buildActivity(MainPageActivity::class.java, intent).create() }
            .exceptionOrNull()
        var cause: Throwable? = failure
        while (cause != null && cause !is HandlerException) cause = cause.cause
        assertTrue("$failure", cause is HandlerException)
    }
}
