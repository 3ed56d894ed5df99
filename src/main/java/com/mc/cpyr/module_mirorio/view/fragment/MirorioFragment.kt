/*
 * Runs a scratch-card screen where a throttled button plays a scratch animation, and each time it
 * ends, one remaining scratch is spent, a weighted random award is picked and the updated config
 * is saved through the API. The fragment observes LiveData on an activity-scoped MirorioViewModel
 * and turns its events into dialogs. The count, gold and bonus dialogs are chained through lambdas
 * that end in a coin-fly animation. When that finishes, updateScratchProgress animates the result
 * view from the previous gold value to the current one and plays a shared sound.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import animation.driver.value.AnimationEvent
import app.mirorio.ui.WalletBalanceObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.core.api.ApiClient
import com.common.base.core.app.BaseApp
import com.common.base.core.log.LogUtils
import com.common.base.loader.request.LoadObservable
import com.common.base.loader.request.LoadParams
import com.common.tools.util.WeightedRandom
import com.common.tools.util.track.PageTracker
import com.jakewharton.rxbinding4.view.clicks
import app.base.viewmodel.event.BaseBindingFragment as BaseFragment
import app.base.viewmodel.event.BaseViewModel
import com.mc.cpyr.lib_common.base.MessageEvent
import com.mc.cpyr.lib_common.data.user.UserInfoManager
import com.mc.cpyr.lib_common.dialog.AwardDialogManager
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.ext.breathe
import com.mc.cpyr.lib_common.network.NetworkMonitor
import com.mc.cpyr.lib_common.reward.BonusRewardDialog
import com.mc.cpyr.lib_common.reward.CountRewardDialog
import com.mc.cpyr.lib_common.reward.GoldRewardDialog
import com.mc.cpyr.lib_common.reward.RewardDialogController
import com.mc.cpyr.lib_common.utils.CoinFlyAnimator
import com.mc.cpyr.lib_common.utils.DateUtil
import com.mc.cpyr.lib_common.utils.DefaultState
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelRecorder
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseTypeAnimator
import com.mc.cpyr.lib_common.utils.anim.FirstTypeAnimator
import com.mc.cpyr.lib_common.utils.anim.FourthTypeAnimator
import com.mc.cpyr.lib_common.utils.anim.SecondTypeAnimator
import com.mc.cpyr.lib_common.utils.anim.ThirdTypeAnimator
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_game.bean.ScratchConfig
import com.mc.cpyr.lib_game.viewmodel.MirorioViewModel
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o00OOO0O.o0oooOo0.ooOOoO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

/**
 * The route path lets ARouter build this fragment by path rather than by class reference.
 */
@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseFragment<GameScratchFragmentMirorioBinding>() {
    /**
     * The instance is held by the activity's ViewModelStore, so other fragments of the same
     * activity that ask for this class get the same state.
     */
    val viewModel: MirorioViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(MirorioViewModel::class.java)
    }
    /**
     * Stays null until initLayout picks an animator; the safe call in updateScratchProgress skips
     * the animation while it is null.
     */
    private var scratchAnimator: BaseTypeAnimator? = null
    val scratchController: RewardDialogController by lazy {
        RewardDialogController(this)
    }
    /**
     * Mirrors the checked state of the sound switch and starts false.
     */
    var sfxEnabled = false

    /**
     * Holds the gold value last shown, which becomes the start value of the next progress
     * animation.
     */
    private var currentProgress = 0f

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GameScratchFragmentMirorioBinding = GameScratchFragmentMirorioBinding.inflate(
        inflater, container, false,
    )

    override fun initLayout() {
        PageTracker.track(ooO00ooO.ooO00ooO(byteArrayOf(), 180))
        binding.content.setViewModel(viewModel)

        // An empty list is ignored, so the marquee keeps its earlier messages; flipping is posted
        // so it starts after the view's pending layout pass.
        viewModel.marqueeMessages.observe(this) { list ->
            val marqueeView = binding.content.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (list.isNotEmpty()) {
                marqueeView.setMessages(list)
                marqueeView.post { marqueeView.startFlipping(inAnimResId, outAnimResId) }
            }
        }
        viewModel.scratching.observe(this) {

        }
        // The lambda hands the same award type to handleAward, so this dialog path and the direct
        // path in onAnimationEnd end in the same call.
        viewModel.showAwardDialog.observe(this) { type ->
            AwardDialogManager.show(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 180),
                childFragmentManager
            ) {
                viewModel.handleAward(type)
            }
        }
        // Shows a count dialog built with 5; its lambda forwards the same value into
        // showGoldReward, which triggers the gold dialog observer below.
        viewModel.showCountReward.observe(this) { floatValue ->
            scratchController.show(
                CountRewardDialog.newInstance(5),
                parentFragmentManager, ooOOoO0_2.oOOooo00(byteArrayOf(), 93),
                { viewModel.showGoldReward.value = floatValue }
            )
        }
        // Gold and bonus dialogs both end in showRewardAd, which starts the coin animation and
        // then refreshes progress.
        viewModel.showGoldReward.observe(this) {
            scratchController.show(
                GoldRewardDialog.newInstance(it),
                parentFragmentManager, ooOOoO0_2.oOOooo00(byteArrayOf(), 57),
                { showRewardAd(this) }
            )
        }
        viewModel.showBonusReward.observe(this) {
            scratchController.show(
                BonusRewardDialog.newInstance(it),
                parentFragmentManager, ooO00ooO.ooO00ooO(byteArrayOf(), 129),
                { showRewardAd(this) }
            )
        }
        binding.content.soundSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            sfxEnabled = isChecked
        }
        // The enum's ordinal selects one of four animator classes; each receives observeAnimValue,
        // which binds a LiveData of animation events to a WalletBalanceObserver owned by this
        // fragment.
        val animType = AnimType.VALUE
        val observeAnimValue = { data: MutableLiveData<AnimationEvent> ->
            data.observe(this, WalletBalanceObserver(this))
        }
        scratchAnimator = when (animType.ordinal) {
            0 -> FirstTypeAnimator(this, observeAnimValue)
            1 -> SecondTypeAnimator(this, observeAnimValue)
            2 -> ThirdTypeAnimator(this, observeAnimValue)
            3 -> FourthTypeAnimator(this, observeAnimValue)
            else -> throw NoWhenBranchMatchedException()
        }
        // The listener disables the button while the animation plays and re-enables it at the end,
        // so a new scratch cannot start mid-play.
        binding.content.scratchAnimation.addAnimatorListener(animatorListener)
        // throttleFirst keeps only the first click in each one-second window; offline clicks show
        // a toast and do nothing else.
        binding.content.scratchButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkMonitor.isConnected) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.network_cnn_err),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The animation plays only after the load emits, and that emission is observed
                    // on the main thread because the view is touched there.
                    LoadObservable(
                        LoadParams(
                            ooOOoO0_2.oOOooo00(byteArrayOf(), 95),
                            ooO00ooO.ooO00ooO(byteArrayOf(), 64)
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            binding.content.scratchAnimation.playAnimation()
                        })
                }
            })
        binding.toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }

            // Besides finishing the activity, this sends a local broadcast on the application
            // context, so receivers outside this activity can react after it closes.
            override fun onWalletClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(BaseApp.baseAppComponent.context())
                    .sendBroadcast(Intent(ooO00ooO.ooO00ooO(byteArrayOf(), 192)))
            }
        })
        // Keep the scratch animation centred over the button after layout changes
        binding.content.scratchButton.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            binding.content.scratchAnimation.x =
                v.x + (v.width - binding.content.scratchAnimation.width) / 2f
        }
        binding.content.scratchButton.breathe(this)
        // On the first call the previous progress is 0f, so the result view animates from 0 up to
        // the current gold value.
        updateScratchProgress()
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            binding.content.scratchButton.isEnabled = false
        }

        // Runs once per finished play, so each animation spends at most one scratch.
        override fun onAnimationEnd(p0: Animator) {
            binding.content.scratchButton.isEnabled = true
            val vm = viewModel
            // The count is decremented before it is checked: from 1 it drops to 0 and the scratch
            // is granted; from 0 it drops to -1 and only a message event is posted.
            if (--vm.remainingCount < 0) {
                vm.messageEvent.value = MessageEvent(ooO00ooO.ooO00ooO(byteArrayOf(), 0))
            } else {
                vm.scratchCount++
                vm.scratching.value = true
                // The picker's value is cast to WeightedRandom and its result to GameAwardType, so
                // the picker must hold that type or the cast throws.
                val type = (vm.repository.awardPicker.value as WeightedRandom<*>).next() as GameAwardType
                // Every fourth scratch shows the award dialog instead of granting the award directly
                if (vm.scratchCount % 4 == 0) {
                    vm.showAwardDialog.value = type
                } else {
                    vm.handleAward(type)
                }
                // Copies the new count into the config so the saved JSON matches the
                // remaining-count text shown to the user.
                val config = vm.scratchConfig
                config.remainingCount = vm.remainingCount
                vm.remainingText.value = ooOOoO0_2.oOOooo00(byteArrayOf(), 170) + vm.remainingCount + ""
                val key = ooOOoO0_2.oOOooo00(byteArrayOf(), 225)
                // An outdated config is reset before it is saved
                if (DateUtil.isExpired(config.lastTime)) {
                    // Logs the config class name and then the stale lastTime beside the current
                    // time, before reset clears them.
                    LogUtils.tag(ooOOoO0_2.oOOooo00(byteArrayOf(), 55)).d(
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 47)
                                + ScratchConfig::class.java.simpleName
                                + ooOOoO0_2.oOOooo00(byteArrayOf(), 136)
                    )
                    LogUtils.tag(ooOOoO0_2.oOOooo00(byteArrayOf(), 55)).d(
                        ooO00ooO.ooO00ooO(byteArrayOf(), 125) + config.lastTime
                                + ooOOoO0_2.oOOooo00(byteArrayOf(), 71) + System.currentTimeMillis()
                                + ooO00ooO.ooO00ooO(byteArrayOf(), 146)
                    )
                    config.reset()
                }
                // Serialises the config after any reset; a failed save posts its message, or an
                // empty string when there is none. The disposable is registered with the view
                // model so it is released along with it.
                val json = BaseApp.baseAppComponent.gson().toJson(config)
                vm.addDisposable(
                    ApiClient.instance().saveConfig(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { vm.messageEvent.value = MessageEvent(it.message ?: "") })
                )
            }
            // Runs on both branches, so even with no scratches left the animation is rewound to
            // frame 0 ready for the next play.
            binding.content.scratchAnimation.oOo000oo()
            binding.content.scratchAnimation.progress = 0F
        }

        override fun onAnimationCancel(p0: Animator) {

        }

        override fun onAnimationRepeat(p0: Animator) {

        }

    }

    override fun getViewModel(): BaseViewModel
        = viewModel

    override fun onResume() {
        super.onResume()
        // Records the scratch model on every resume, not only on the first display.
        ModelRecorder.record(Model.SCRATCH)
    }

    /**
     * Each call moves currentProgress to the latest gold value and animates the result view over
     * 1000 ms from the old value, e.g. from 120 to 150.
     */
    fun updateScratchProgress() {
        val previousProgress = currentProgress
        currentProgress =
            UserInfoManager.getInstance().getGold()
        scratchAnimator?.start(
            binding.content.resultView,
            1000L,
            previousProgress,
            currentProgress
        )
        val context = requireContext()
        // The player is shared through SoundPlayer and created once from the application context,
        // so it holds no reference to this fragment's activity and later calls reuse it.
        if (SoundPlayer.player == null) {
            SoundPlayer.player = MediaPlayer.create(
                context.applicationContext,
                com.mc.cpyr.lib_common.R.raw.libcommon_gold
            )
        }
        SoundPlayer.player?.start()
    }

    val defaultState by lazy { DefaultState() }

    companion object {
        /**
         * Shows the result view if hidden, then flies four coins over the background from it to
         * the toolbar gold view; the final lambda refreshes progress so the gold animation
         * reflects the new balance.
         */
        fun showRewardAd(w: MirorioFragment) {
            if (w.binding.content.resultView.visibility != View.VISIBLE) {
                w.binding.content.resultView.visibility = View.VISIBLE
            }
            CoinFlyAnimator.fly(
                w.binding.background,
                w.binding.content.resultView,
                w.binding.toolbar.getGoldView(),
                4,
                { w.updateScratchProgress() }
            )
        }
    }
}
