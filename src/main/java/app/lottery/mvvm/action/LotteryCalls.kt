package app.lottery.mvvm.action

import android.view.View
import animation.driver.callback.listener.PowerGauge
import app.ui.paging.PageViewModel
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import support.state.ItemStateHolder

// The lottery page's members under the names its action classes use.

/** A wheel prize's gold amount: the gauge's next increment. */
fun PowerGauge.obtain(): Float = drain()

/** The gauge itself. */
val PowerGauge.Companion.current: PowerGauge get() = getInstance()

/** The gauge's current level (its multiple). */
fun PowerGauge.level(): Int = getLevel()

/** A red packet's amount: [count] gauge increments ([isLast] multiplies each by the level). */
fun PowerGauge.Companion.build(level: Int, isLast: Boolean, count: Int): Float {
    val gauge = getInstance()
    var amount = 0f
    repeat(count.coerceAtLeast(1)) { amount += gauge.drain(isLast) }
    return amount
}

/** The page's wheel state. */
val PageViewModel.lotteryState: ItemStateHolder<app.lottery.model.LotteryAward> get() = pageState

/** The value a state holder holds now. */
fun <T> androidx.lifecycle.LiveData<T>.snapshot(): T? = value

val LotteryFragment.isAutoLottery: Boolean get() = autoLottery

/** The page that holds the refresh (the page itself). */
typealias LotteryFragmentHolder = LotteryFragment

val LotteryFragment.fragment: LotteryFragment get() = this

/**
 * After a prize dialog closes: with auto spin on, spins again; otherwise shows the start hint.
 */
fun LotteryFragment.showHintAnimation() {
    if (view == null) return
    val dial = binding.layoutDial
    if (autoLottery) {
        dial.ivStart.performClick()
    } else {
        dial.guideView.visibility = View.VISIBLE
    }
}

/** An ad's load state reaching the page: reported as the source state's report does. */
fun app.lottery.anim.SourceState.Companion.updateAdLoadState() = reportState()

// The animation events' checks, as properties.
val animation.driver.value.AnimationEvent.isStart: Boolean get() = isStart()
val animation.driver.value.AnimationEvent.isEnd: Boolean get() = isEnd()
val animation.driver.value.AnimationEvent.isTagged: Boolean get() = isTagged()
