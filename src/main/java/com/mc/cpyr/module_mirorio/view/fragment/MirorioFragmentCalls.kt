package com.mc.cpyr.module_mirorio.view.fragment

import android.view.View
import androidx.fragment.app.FragmentManager
import animation.driver.callback.listener.PowerGauge
import animation.driver.value.AnimationController
import app.award.dialog.DataLoader
import app.base.framework.core.ui.BaseDialogFragment
import app.base.viewmodel.event.UiEvent
import app.cache.debug.WeightedPool
import app.lottery.anim.DateUtils
import app.lottery.anim.SharedPlayer
import app.lottery.anim.SourceState
import app.ui.award.config.AwardConfig
import app.ui.award.viewmodel.AwardViewModel
import app.ui.cash.config.state.SettingsState
import com.airbnb.lottie.LottieAnimationView
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import android.media.MediaPlayer
import app.ui.marquee.MarqueeStartRunnable
import io.reactivex.rxjava3.disposables.Disposable
import runtime.state.ItemStateHolder

// The scratch card page's members under the names MirorioFragment calls them.

/** The winners' marquee lines. */
val AwardViewModel.marqueeMessages: ItemStateHolder<ArrayList<String>> get() = entriesLive

/** Set at each scratch. */
val AwardViewModel.scratching: ItemStateHolder<Boolean> get() = visibilityLive

/** The award kind of a scratch that goes through the award video first. */
val AwardViewModel.showAwardDialog: ItemStateHolder<GameAwardType> get() = awardTypeLive

/** A red packet's amount: its count-down dialog shows. */
val AwardViewModel.showCountReward: ItemStateHolder<Float> get() = redPacketLive

/** A gold award's amount: the gold dialog shows. */
val AwardViewModel.showGoldReward: ItemStateHolder<Float> get() = goldLive

/** A gift bag's amount: the gift bag dialog shows. */
val AwardViewModel.showBonusReward: ItemStateHolder<Float> get() = giftBagLive

/** Hands out an award of [type] (its amount goes to the dialog of its kind). */
fun AwardViewModel.handleAward(type: GameAwardType) = updateAward(type)

/** Scratches left today. */
var AwardViewModel.remainingCount: Int
    get() = progress
    set(value) {
        progress = value
    }

/** Scratches so far on this page. */
var AwardViewModel.scratchCount: Int
    get() = pendingCount
    set(value) {
        pendingCount = value
    }

/** The award config: the award kinds' weights. */
val AwardViewModel.repository: AwardConfig get() = getConfig()

/** The stored state of the day. */
val AwardViewModel.scratchConfig: SettingsState get() = currentState

/** The "scratches left" line. */
val AwardViewModel.remainingText: ItemStateHolder<String> get() = toastMessage

/** Messages for the page (shown as toasts). */
val AwardViewModel.messageEvent: ItemStateHolder<UiEvent> get() = events

fun AwardViewModel.addDisposable(disposable: Disposable) = dispatch(disposable)

/** The award kinds' weighted picker. */
val AwardConfig.awardPicker: Lazy<WeightedPool<GameAwardType>> get() = awardTypeItems

/** The next weighted pick's value. */
fun WeightedPool<*>.next(): Any? = pick().value

var SettingsState.remainingCount: Int
    get() = threshold
    set(value) {
        threshold = value
    }

val SettingsState.lastTime: Long get() = timeMillis

/** Starts the state of a new day (the full count). */
fun SettingsState.reset() = refresh()

/** Whether [time] is of another day than today. */
fun DateUtils.isExpired(time: Long): Boolean = isDifferentDay(time)

fun <T> MarqueeView<T>.setMessages(list: List<T>) {
    messages = list
}

/** Shows the first line and, with more than one, flips through them with the given animations. */
@Suppress("UNCHECKED_CAST")
fun MarqueeView<*>.startFlipping(inAnimResId: Int, outAnimResId: Int) =
    MarqueeStartRunnable(this as MarqueeView<Any>, inAnimResId, outAnimResId).run()

/** Stops the scratch animation (it is set back to its start next). */
fun LottieAnimationView.oOo000oo() = cancelAnimation()

/** The wallet the coins fly to. */
fun CommonHeaderToolbar.getGoldView(): View = getUserWalletView()

fun AnimationController.start(view: View, duration: Long, from: Float, to: Float) =
    animate(view, duration, from, to)

fun DataLoader.show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) =
    loadWithRetry(dialog, manager, tag, callback)

/** The gold balance. */
fun PowerGauge.getGold(): Float = getValue()

fun SourceState.Companion.record(model: Model) = setModel(model)

var SharedPlayer.player: MediaPlayer?
    get() = mediaPlayer
    set(value) {
        mediaPlayer = value
    }
