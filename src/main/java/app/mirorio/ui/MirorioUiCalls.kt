package app.mirorio.ui

import android.view.View
import android.view.ViewGroup
import animation.driver.value.AnimationEvent
import app.award.dialog.DataLoader
import app.award.dialog.RedPacketSuccessFragment
import app.lottery.anim.LottieOverlayParams
import app.module.game.mirorio.databinding.GameScratchFragmentMirorioBinding
import app.ui.award.viewmodel.AwardViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

// The scratch card page's members under the names its action classes use.

val MirorioFragment.awardViewModel: AwardViewModel get() = viewModel

/** Hands out an award of [type]. */
fun AwardViewModel.updateAwardAmount(type: GameAwardType) = updateAward(type)

fun MirorioFragment.getViewBinding(): GameScratchFragmentMirorioBinding = binding

/** Shows the gold and flies it to the wallet, then updates the gold figure. */
fun MirorioFragment.showRewardAd() = MirorioFragment.showRewardAd(this)

fun MirorioFragment.getScratchController(): DataLoader = scratchController

/** The Lottie guide over the scratch button. */
val MirorioFragment.guideHelper: LottieOverlayParams get() = defaultState

fun LottieOverlayParams.showLottie(rl: ViewGroup, view: View, translateX: Int, translateY: Int): View =
    showLottie(rl, view, translateX, translateY, 60f)

val RedPacketSuccessFragment.Companion.FACTORY: RedPacketSuccessFragment.Companion get() = this

val AnimationEvent.isEnd: Boolean get() = isEnd()
