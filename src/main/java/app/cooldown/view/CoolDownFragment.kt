/*
 * Runs a cool-down scene that shows a highlighted tip, a progress counter, a child task screen and
 * Lottie animations, all driven by the base fragment's enter, scene and exit hooks. Two
 * activity-scoped view models work together here. The shared scenes model plays the animations,
 * loads ads and runs and reports tasks. The local cool-down model supplies the task data and the
 * progress. When the ad-loaded value is true the task is reported; when it is false a toast is
 * shown and the activity finishes.
 */
package app.cooldown.view

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.widget.text.span.util.SpanUtils
import app.crypto.strings.codec.impl.ByteStringDecoder
import app.adapt.model.Callback2 as ValueConsumer
import app.assets.FragmentLogger as FragmentHelper
import app.scenes.lib.R
import app.ui.binding.CoolDownBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.task.fragment.TaskFragment
import com.vellafen.sceneslib.ui.LottieFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2

class CoolDownFragment : LottieFragment() {

    /**
     * Receives the visibility requests that the base class sends through setProgressVisible; while
     * it is null, those requests are dropped.
     */
    var visibilityCallback: ValueConsumer<Boolean>? = null

    /**
     * Scoped to the activity, so other fragments of that activity share this instance; lazy, so
     * requireActivity runs only on first use.
     */
    val localViewModel: CoolDownViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            CoolDownViewModelFactory()
        )[CoolDownViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_cool_down

    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(
            requireActivity(),
            ScenesViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        // The highlight colour comes from a decoded string, and Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        val span: SpannableString = SpanUtils.highlight(
            ByteStringDecoder.decode(byteArrayOf(), 227),
            arrayOf<String>(),
            Color.parseColor(ooOOoO0_2.oOOooo00(byteArrayOf(), 139))
        )
        (mBinding as CoolDownBinding).tipLayout.tipText.text = span

        // Bound to the fragment's lifecycle rather than its view's, so results keep arriving until
        // the fragment itself is destroyed.
        mModel.adLoaded.observe(this) { result ->
            if (result) {
                mModel.reportTask(localViewModel.getTaskData())
            } else {
                showToastShort("Load failure")
                requireActivity().finish()
            }
        }

        (mBinding as CoolDownBinding).toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        (mBinding as CoolDownBinding).toolbarLayout.toolbar.title = mModel.getTaskState().title
        (mBinding as CoolDownBinding).toolbarLayout.toolbar.navigationIcon = null
    }

    override fun setProgressVisible(visible: Boolean) {
        visibilityCallback?.accept(visible)
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; the string
        // template shows a null value as "null".
        localViewModel.progress.observe(viewLifecycleOwner) { progress ->
            (mBinding as CoolDownBinding).progressText.text = "$progress"
        }
    }

    override fun observeEnter(action: ValueConsumer<Boolean>) {
        (mBinding as CoolDownBinding).progressText.visibility = View.VISIBLE
        localViewModel.getTaskData()
        // Puts a new TaskFragment into task_layout before the enter animation starts.
        FragmentHelper.showFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        mModel.playEnterAnimation((mBinding as CoolDownBinding).lottieView, action)
    }

    override fun observeExit(action: ValueConsumer<Boolean>) {
        (mBinding as CoolDownBinding).progressText.visibility = View.GONE
        mModel.playSceneIntro((mBinding as CoolDownBinding).lottieView, action)
    }

    override fun observeScene(action: ValueConsumer<Boolean>) {
        mModel.playSceneAnimation((mBinding as CoolDownBinding).lottieView, action)
        mModel.runTask(localViewModel.getTaskData()) { total, current, _ ->
            // Play the closing animation once the last step has been reached
            if (current >= total - 1) {
                mModel.playFinishAnimation((mBinding as CoolDownBinding).lottieView, action)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once, when the class is first initialised; the decoded result is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 89)
        }
    }

}
