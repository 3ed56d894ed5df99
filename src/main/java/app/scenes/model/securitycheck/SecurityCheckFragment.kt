/*
 * Drives a security-check scene screen: an activity-scoped ScenesViewModel runs the scene flow,
 * and a fragment-scoped SecurityCheckViewModel supplies progress, attempts and task data. Both
 * view models are looked up in their stores by a default key and created through their factories
 * when missing. Observers bind progress and attempts to the binding's text views. The enter, scene
 * and exit callbacks pass the start view and a Boolean consumer to ScenesViewModel animations, and
 * exit stores a summary built from the attempts count.
 */
package app.scenes.model.securitycheck

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o00OOO0O.oo0O0o00.o0oOOooO
import app.common.text.codec.bytes.ByteStringDecoder
import app.common.util.strings.Analytics
import app.ext.view.text.span.color.ColorSpanHelper
import app.util.SpanHelper
import app.ui.base.BaseViewModel
import app.adapt.model.ResultCallback
import app.adapt.model.Callback2 as ValueConsumer
import app.scenes.lib.LayoutIds
import app.scenes.lib.ViewIds
import app.ui.binding.SecurityCheckBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.task.fragment.TaskFragment
import app.assets.FragmentLogger
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Locale
import o00OOO0O.o0oooOo0.ooOOoO0_2

/**
 * Lottie-based scene fragment whose lifecycle hooks initView, initObserver and the observe
 * callbacks are called by LottieFragment.
 */
class SecurityCheckFragment : LottieFragment() {

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_security_check

    /**
     * The key is the fixed default-key prefix joined with the class's canonical name. An entry of
     * the right type is reused and passed to onRequery when the factory supports it. Otherwise a
     * new instance is created, stored under the key, and any entry it replaces gets ooOOoO0().
     */
    override fun getViewModel(): BaseViewModel {
        // Resolves the activity-scoped view model from its store, creating it through the factory when absent
        val owner: ViewModelStoreOwner = requireActivity()
        val factory = ScenesViewModelFactory()
        val store = owner.viewModelStore
        // canonicalName is null for local and anonymous classes, so such a class fails here
        // instead of producing a broken key.
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = Analytics.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel = store.mMap[key]
        if (viewModel is ScenesViewModel) {
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(viewModel)
            }
        } else {
            // The two-argument oOooooO(key, class) path is used only when the factory is an
            // o0oOOooO.oOooooO; otherwise the plain create(class) is called.
            viewModel = if ((factory as Any) is o0oOOooO.oOooooO) {
                (factory as o0oOOooO.oOooooO).oOooooO(key, ScenesViewModel::class.java)
            } else {
                factory.create(ScenesViewModel::class.java)
            }
            // put returns the value previously held under the key, or null if the slot was empty.
            val oldViewModel = store.mMap.put(key, viewModel)
            oldViewModel?.ooOOoO0()
        }
        return viewModel as ScenesViewModel
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised; the decoded result is
         * discarded.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 44)
        }
    }

    /**
     * Built on first access and then cached for the fragment's lifetime. It uses the fragment's
     * own store, so it is separate from the activity-scoped ScenesViewModel.
     */
    val securityViewModel: SecurityCheckViewModel by lazy {
        // Resolves the fragment-scoped view model from its store, creating it through the factory when absent
        val owner: ViewModelStoreOwner = this
        val factory = SecurityCheckViewModelFactory()
        val store = owner.viewModelStore
        val canonicalName = SecurityCheckViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = Analytics.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel = store.mMap[key]
        if (viewModel is SecurityCheckViewModel) {
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is o0oOOooO.oOooooO) {
                (factory as o0oOOooO.oOooooO).oOooooO(key, SecurityCheckViewModel::class.java)
            } else {
                factory.create(SecurityCheckViewModel::class.java)
            }
            val oldViewModel = store.mMap.put(key, viewModel)
            oldViewModel?.ooOOoO0()
        }
        viewModel as SecurityCheckViewModel
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        securityViewModel.progress.observe(viewLifecycleOwner,
            Observer { progress ->
                val progressText = String.format(
                    Locale.getDefault(),
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 149),
                    progress
                )
                // The percent sign is appended outside the formatted value, and only that value
                // gets size 36. If the format yields "42", the view shows "42%" with only "42"
                // enlarged.
                val span = SpanHelper.applySizeSpans(
                    "$progressText%",
                    arrayOf(progressText),
                    36
                )
                (mBinding as SecurityCheckBinding).security.text = span
            })
        securityViewModel.attempts.observe(viewLifecycleOwner,
            Observer { attempts ->
                val tvDesc = (mBinding as SecurityCheckBinding).tvDesc
                // The attempts value is placed between two decoded text pieces, and the result
                // replaces tvDesc's text on each change.
                tvDesc.text = Analytics.builderFor(byteArrayOf(), 16, tvDesc)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 193))
                    .append(attempts as Any?)
                    .append(ooOOoO0_2.oOOooo00(byteArrayOf(), 175))
                    .toString()
            })

    }

    override fun initView() {
        // The risk label's colour comes from Color.parseColor, which throws
        // IllegalArgumentException if the decoded string is not a valid colour.
        val currentRisk = ColorSpanHelper.makeTextSpanColorWithParams(
            ByteStringDecoder.decode(byteArrayOf(), 73),
            arrayOf(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 176)
            ),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 76))
        )
        (mBinding as SecurityCheckBinding).securityLayout.tvRisk.text = currentRisk
        (mModel as ScenesViewModel).sceneState.observe(this, SignalBoostObserver(this))
        (mBinding as SecurityCheckBinding).title.titleBar.setBackgroundResource(android.R.color.transparent)
        (mBinding as SecurityCheckBinding).title.toolbar.title = (mModel as ScenesViewModel).getTaskState().sceneTitle
        (mBinding as SecurityCheckBinding).title.toolbar.navigationIcon = null
    }

    /**
     * Forwards visibility to onResultCallback; while no consumer is set, the call does nothing.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        onResultCallback?.accept(isVisible)
    }


    /**
     * Optional consumer that receives progress-visibility changes; null by default.
     */
    var onResultCallback: ValueConsumer<Boolean>? = null

    /**
     * Starts the looping animation, then runs the task with the fragment view model's task data.
     * Each progress report is checked against the final step.
     */
    override fun observeScene(callback: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).loopAnimation((mBinding as SecurityCheckBinding).start, callback)
        (mModel as ScenesViewModel).runTask(securityViewModel.getTaskData(),
            object : ResultCallback<Int, Int, Boolean> {
                override fun invoke(totalTimes: Int, total: Int, hasTaskWork: Boolean) {
                    totalTimes as Int
                    total as Int
                    hasTaskWork as Boolean
                    // Fires on the last step and any later report: with totalTimes 5, totals 4 and
                    // above trigger playAnimation.
                    if (total >= totalTimes - 1) {
                        (mModel as ScenesViewModel).playAnimation(
                            (mBinding as SecurityCheckBinding).start,
                            callback
                        )
                    }
                }
            })
    }

    override fun observeEnter(callback: ValueConsumer<Boolean>) {
        // Called only for its effect; the returned task data is not used here.
        securityViewModel.getTaskData()
        // Hosts a new TaskFragment in task_layout through the child fragment manager, with an
        // empty tag.
        FragmentLogger.showFragment(
            childFragmentManager,
            TaskFragment(),
            ViewIds.task_layout,
            ""
        )
        (mModel as ScenesViewModel).playSceneAnimation((mBinding as SecurityCheckBinding).start, callback)
    }

    override fun observeExit(callback: ValueConsumer<Boolean>) {
        // Falls back to 0 when attempts has not emitted a value yet.
        val attemptsCount = securityViewModel.attempts.value ?: 0
        val taskState = (mModel as ScenesViewModel).getTaskState()
        val builder = StringBuilder()
        // The summary is the decoded prefix plus the attempts count, followed by a decoded suffix,
        // and is stored on the shared task state.
        Analytics.appendDecoded(byteArrayOf(), 230, builder, attemptsCount)
        taskState.setSceneSummary(builder.append(ooOOoO0_2.oOOooo00(byteArrayOf(), 248)).toString())
        (mModel as ScenesViewModel).playSceneIntro(
            (mBinding as SecurityCheckBinding).start,
            callback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
