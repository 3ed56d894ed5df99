/*
 * Runs a scene screen that, before showing a list of tips, checks that the app may write system
 * settings. onAttach checks the permission and keeps a request and a pending state in an
 * activity-scoped WifiApViewModel. observeScene then chains steps on a StepRunner: an optional
 * dialog, the permission request and its wait, filling the tip list, and a closing block. A
 * failing step shows a message and reports false to the consumer passed in, while finishing every
 * step plays the finish animation with that same consumer.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.appkit.common.ui.ext.fragment.FragmentExt
import com.dn.vi.app.base.adapter.MultiAdapter
import com.dn.vi.app.base.app.ContainerActivity
import com.dn.vi.app.base.app.baseAppComponent
import com.dn.vi.app.base.arch.state.PendingState
import com.dn.vi.app.base.arch.state.SuccessState
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.base.widget.BaseItemAnimator
import com.dn.vi.app.common.utils.SpanUtils
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.data.TipItem
import com.vellafen.sceneslib.databinding.ScenesLayoutApShareBinding
import com.vellafen.sceneslib.ui.ApLottieFragment as LottieFragment
import app.scenes.networktest.launcher.WifiApViewModel
import com.vellafen.sceneslib.ui.binder.TipItemBinder
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import com.vellafen.utils.callback.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class WifiApFragment : LottieFragment<ScenesLayoutApShareBinding, ScenesViewModel>() {

    companion object {
        init {
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 30)
        }
    }

    /**
     * Taken from the activity's store, so the write-settings request and state are kept in the
     * activity's view model rather than in this fragment; it is reached only through value.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(requireActivity())[WifiApViewModel::class.java]
    }

    /**
     * Built on first use, when the tip step attaches it, and renders each TipItem with
     * TipItemBinder.
     */
    private val adapter by lazy {
        MultiAdapter().apply {
            register(TipItem::class, TipItemBinder())
        }
    }

    override fun getLayoutId() = R.layout.scenes_layout_ap_share

    /**
     * Scoped to the activity through ScenesViewModelFactory, so repeated calls get the same
     * instance for that activity.
     */
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val describes = SpanUtils.highlight(
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 180),
            arrayOf<String>(),
            Color.parseColor(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 166))
        )
        val tvDescribe = mBinding.describeLayout.describeTv
        tvDescribe.setText(describes)
        // Scene state changes go to ScenesObserver, bound to this fragment's lifecycle.
        mModel.sceneState.observe(this, ScenesObserver(this))
        val toolbar = mBinding.toolbar
        toolbar.title = mModel.sceneInfo().title
        // Back navigation works only inside a ContainerActivity; in any other host the click does
        // nothing.
        toolbar.setNavigationOnClickListener {
            (activity as? ContainerActivity)?.navigateBack()
        }

    }

    override fun setProgressVisible(visible: Boolean) {
        // Visibility is only forwarded; with no resultCallback set, the call is dropped.
        resultCallback?.accept(visible)
    }

    override fun observeScene(runnable: Consumer<Boolean>) {
        mModel.playRunningAnim(mBinding.lottieView, runnable)
        val coroutineScope = scope
        val stepRunner = StepRunner(null)
        // Any failing step shows a message and reports false through the same consumer the
        // animations receive.
        stepRunner.onFailed = Runnable {
            FragmentExt.showMessage(this, o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 205))
            runnable.accept(false)
        }
        // Reached only after all four steps have run; the finish animation then reports through
        // runnable.
        stepRunner.onCompleted = Runnable {
            mModel.playFinishAnim(mBinding.lottieView, runnable)
        }
        // Without a pending write-settings request the step passes at once, else a dialog decides
        FragmentExt.addStep(this, stepRunner) { continuation: Continuation<Boolean> ->
            if (writeSettingsHelper == null) {
                continuation.resume(true)
            } else {
                // Only reached when onAttach found canWrite false; DialogResultCheck filters the
                // dialog's results and DialogResultHandler resumes this step.
                val dialog = WriteSettingsTipDialog()
                dialog.arguments = Bundle()
                dialog.showForResult(
                    childFragmentManager,
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 148)
                )
                    .oooOO(DialogResultCheck)
                    .subscribeBy(onNext = DialogResultHandler(continuation))
            }
        }
        // Asks for the permission and waits for its state
        FragmentExt.addStep(this, stepRunner) { continuation: Continuation<Boolean> ->
            viewModelDelegate.value.writeSettingsRequest?.run()
            // When onAttach found the permission granted, it stored no request and set the state
            // to SuccessState(true) before this step runs.
            viewModelDelegate.value.writeSettingsState.observe(this, WriteSettingsObserver(this, continuation))
        }
        // Fills and shows the tip list
        FragmentExt.addStep(this, stepRunner) { continuation: Continuation<Boolean> ->
            mModel.sceneParams().onResult?.invoke(true)
            val apViewModel = viewModelDelegate.value
            val tips = listOf(
                TipItem(0, text = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 107)),
                TipItem(0, text = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 145)),
                TipItem(0, text = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 163))
            )
            // The tips go into the shared view model as a SuccessState and reach the adapter
            // through TipListObserver, not directly.
            apViewModel.tipList.oooOO(SuccessState(tips))
            val recyclerView = mBinding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Reuses an existing BaseItemAnimator or installs a new one and turns off its change
            // animations; the assignment after that clears the animator, so the list ends up with
            // none.
            var animator: SimpleItemAnimator = BaseItemAnimator()
            val itemAnimator = recyclerView.itemAnimator
            if (itemAnimator is BaseItemAnimator) {
                animator = itemAnimator
            } else {
                recyclerView.itemAnimator = animator
            }
            animator.supportsChangeAnimations = false
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            viewModelDelegate.value.tipList.observe(this, TipListObserver(this))
            continuation.resume(true)
        }
        // Last step: FinishStepBlock runs in a new coroutine and is handed the continuation.
        FragmentExt.addStep(this, stepRunner) { continuation: Continuation<Boolean> ->
            scope.launch(block = FinishStepBlock(this, continuation))
        }
        // The steps above are only registered; none of them runs until start is called here in the
        // fragment's scope.
        coroutineScope.launch {
            stepRunner.start()
        }
    }

    /**
     * Holds the request only when the permission was missing at attach time; the first step shows
     * the dialog only when this is non-null.
     */
    private var writeSettingsHelper: Any? = null
    /**
     * Set from outside and receives the visibility passed to setProgressVisible.
     */
    var resultCallback: Consumer<Boolean>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val apViewModel = viewModelDelegate.value
        // Reset to pending on each attach, before the permission is checked.
        apViewModel.writeSettingsState.oooOO(PendingState(false))
        // Below API 23 there is no runtime write-settings permission, so it counts as granted.
        val hasWritePermission = if (Build.VERSION.SDK_INT >= 23) {
            baseAppComponent.application().let {
                val hasWritePerm = Settings.System.canWrite(it)
                // The launcher is registered during attach because registerForActivityResult must
                // be called before the fragment starts; WriteSettingsResultCallback is given the
                // view model.
                if (!hasWritePerm) WriteSettingsRequest(
                    it,
                    registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult(),
                        WriteSettingsResultCallback(apViewModel)
                    )
                ).run {
                    apViewModel.writeSettingsRequest = this
                } else {
                    apViewModel.writeSettingsState.oooOO(SuccessState(true))
                }
                hasWritePerm
            }
        } else {
            apViewModel.writeSettingsState.oooOO(SuccessState(true))
            true
        }
        // Example: canWrite false leaves the new request here; canWrite true, or API 22, leaves
        // null.
        writeSettingsHelper = if (hasWritePermission) null else apViewModel.writeSettingsRequest
    }

    /**
     * The start animation plays on the Lottie view and reports through runnable.
     */
    override fun startAnim(runnable: Consumer<Boolean>) {
        mModel.playStartAnim(mBinding.lottieView, runnable)
    }

    /**
     * The end animation plays on the same view and reports through the given consumer.
     */
    override fun endAnim(resultCallback: Consumer<Boolean>) {
        mModel.playEndAnim(mBinding.lottieView, resultCallback)
    }

}
