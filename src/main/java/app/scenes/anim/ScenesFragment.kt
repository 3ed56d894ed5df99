/*
 * Runs a scene's Lottie animation and its tip, loading and header views, with all animation work
 * done through a ScenesViewModel that is shared at activity scope. initView sets the header title,
 * hooks the ad-loaded state to a VisibilityObserver and clears the toolbar. The enter, scene and
 * exit hooks each start a model animation on lottieView and pass the caller's callback along.
 * Entering either hosts a TaskFragment, when the scene item has an animation, or shows a tip built
 * from the task title instead.
 */
package app.scenes.anim

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.widget.text.span.util.SpanUtils
import app.adapt.model.Callback2
import app.adapt.model.ResultCallback
import app.ui.base.BaseViewModel
import app.scenes.core.util.FragmentUtils
import app.scenes.lib.R
import app.ui.binding.TaskLottieBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.task.fragment.TaskFragment
import app.support.helpers.strings.StringBuilderDecoder
import app.support.text.encoded.decoder.StringDecoder
import com.vellafen.sceneslib.ui.LottieFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ScenesFragment : LottieFragment() {

    /**
     * Progress visibility changes go to this callback; while it is null they are dropped.
     */
    @JvmField
    var visibilityCallback: Callback2<Boolean>? = null

    /**
     * Casts on every access, so a base binding of any other type throws ClassCastException.
     */
    val binding: TaskLottieBinding
        get() = mBinding as TaskLottieBinding

    private val model: ScenesViewModel
        get() = mModel as ScenesViewModel

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 158)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_scenes_anim
    }

    override fun getViewModel(): BaseViewModel {
        // Scoping the provider to requireActivity makes every fragment of that activity get the
        // same ScenesViewModel instance; it throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val title = SpanUtils.highlight(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 52),
            arrayOf<String>(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 225))
        )
        binding.header.titleText.text = title
        // Tied to viewLifecycleOwner, so header updates stop once this fragment's view is
        // destroyed.
        model.adLoaded.observe(viewLifecycleOwner, VisibilityObserver<Boolean>(this))
        binding.toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.also {
            it.title = model.taskState.title
            // Clearing the icon removes the toolbar's navigation button.
            it.navigationIcon = null
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        visibilityCallback?.accept(visible)
    }

    override fun observeScene(callback: Callback2<Boolean>) {
        // The looping animation starts before runTask, so it plays while the task reports
        // progress.
        model.loopAnimation(binding.lottieView, callback)

        // Once the task reaches its last step, the next animation is played
        model.runTask(model.sceneItem.sceneAnimation, ResultCallback<Int, Int, Boolean> { frameIndex, current, _ ->
            if (current >= frameIndex - 1) {
                // With frameIndex 5, any current value of 4 or more starts this playback.
                model.playAnimation(binding.lottieView, callback)
            }
        })
    }

    override fun observeEnter(callback: Callback2<Boolean>) {
        // A non-null scene animation selects the task branch; null selects the tip-only branch.
        if (model.sceneItem.sceneAnimation != null) {
            binding.tipView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE

            // The TaskFragment goes into task_layout through the child manager, so it shares this
            // fragment's lifecycle.
            FragmentUtils.showFragment(
                childFragmentManager,
                TaskFragment(),
                R.id.task_layout, ""
            )

        } else {
            binding.tipView.also { view ->
                view.visibility = View.VISIBLE
                // The tip reads as the task title followed by the character '中'.
                view.text = StringBuilderDecoder.newBuilder(byteArrayOf(), 80, view)
                    .append(model.taskState.title)
                    .append('中')
                    .toString()
            }

            binding.loadingView.visibility = View.GONE
        }

        // Runs in both branches, after the views have been switched.
        model.playSceneAnimation(binding.lottieView, callback)
    }

    override fun observeExit(callback: Callback2<Boolean>) {
        binding.tipView.also { view ->
            view.text = StringBuilderDecoder.newBuilder(byteArrayOf(), 10, view)
                .append(model.taskState.title)
                .append(ooOOoO0_2.oOOooo00(byteArrayOf(), 56))
                .toString()
        }

        // The tip text is replaced before the intro animation starts.
        model.playSceneIntro(binding.lottieView, callback)
    }
}
