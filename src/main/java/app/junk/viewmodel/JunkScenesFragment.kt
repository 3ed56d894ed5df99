/*
 * Drives one animated scene screen that reports a total size and runs a group of tasks. It uses
 * two view models: an activity-scoped ScenesViewModel that owns the animations and the current
 * scene, and a fragment-scoped JunkViewModel that holds the items and the size total. At setup, a
 * value loaded from RouteManager becomes the JunkViewModel items, and each change of the size
 * total updates the two size views. The base class then calls observeEnter, observeScene or
 * observeExit, and each of these sets the size views' visibility before its animation plays.
 */
package app.junk.viewmodel

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.assets.FragmentLogger
import app.scenes.common.callback.Callback
import app.scenes.common.callback.Callback3
import app.scenes.main.LayoutIds
import app.scenes.main.ViewIds
import app.ui.binding.JunkBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.task.fragment.TaskFragment
import app.strings.decode.core.impl.StringDecoder
import app.strings.outline.core.StringBuilderDecoder
import app.util.common.core.data.store.RouteManager
import app.util.common.core.text.format.SizeFormatter
import app.util.common.core.text.format.SpanHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.TypedLottieFragment
import runtime.text.TextDecoder

class JunkScenesFragment : TypedLottieFragment<ScenesViewModel, JunkBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_junk
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoping to requireActivity() lets other fragments of the same activity share this
        // instance and its scene state.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * The JvmName rename keeps this property's generated getter from clashing with the explicit
     * getJunkViewModel() below, since both would have the same JVM name.
     */
    @get:JvmName("junkModel") private val junkViewModel by lazy {
        ViewModelProvider(this@JunkScenesFragment, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    fun getJunkViewModel(): JunkViewModel {
        return junkViewModel
    }

    override fun initData() {
        // the shared store is created on first use
        if (RouteManager.instance == null) {
            RouteManager.instance = RouteManager(null)
        }
        val key = StringDecoder.decode(byteArrayOf(), 39)
        if (RouteManager.instance == null) {
            RouteManager.instance = RouteManager(null)
        }
        // RouteManager.instance is ensured non-null just above, which is what makes the !!
        // assertion hold.
        val value = RouteManager.instance!!.load(key)
        // Only a List reaches setItems; any other stored value, or a missing one, is passed on as
        // null.
        junkViewModel.setItems(value as? List<*>)
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        junkViewModel.totalLiveData.observe(
            viewLifecycleOwner,
            object :
            Observer<Long?> {
            override fun onChanged(aLong: Long?) {
                // Number and unit go to separate views from the same total, and the !! means a
                // null emission throws instead of clearing the text.
                mBinding.sizeText.text = SizeFormatter.formatNumber(aLong!!)
                mBinding.unitText.text = SizeFormatter.formatUnit(aLong)
            }
        })
    }

    override fun initView() {
        val string: SpannableString = SpanHelper.highlight(
            StringDecoder.decode(byteArrayOf(), 210),
            arrayOf<String>(),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 172))
        )
        mBinding.tipLayout.tipText.text = string
        // Scene events from the shared model are handled by JunkViewObserver, which gets this
        // fragment as its target.
        mModel.eventData.observe(this, JunkViewObserver(this))

        mBinding.toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        val toolbar = mBinding.toolbarLayout.toolbar
        toolbar.title = mModel.currentScene().title
        toolbar.navigationIcon = null
    }

    override fun setProgressVisible(visible: Boolean) {
        // Progress changes are only forwarded to whoever set visibilityCallback; with none set
        // they are dropped.
        if (visibilityCallback != null) {
            visibilityCallback!!.accept(visible)
        }
    }

    var visibilityCallback: Callback<Boolean>? = null

    override fun observeScene(callback: Callback<Boolean>) {
        mBinding.sizeText.visibility = View.VISIBLE
        mBinding.unitText.visibility = View.VISIBLE
        mBinding.sizeDesc.visibility = View.VISIBLE
        mModel.playSceneAnimation(mBinding.lottieView, callback)
        val sceneGroup = junkViewModel.createSceneGroup()
        // The end animation fires once the reported index reaches the last slot. For example, with
        // total 5 it fires at current 4, and with total 0 the first report already satisfies
        // current >= -1. The success flag plays no part in this check.
        mModel.runTask(sceneGroup, object : Callback3<Int, Int, Boolean> {
            override fun call(total: Int, current: Int, success: Boolean) {
                // the last task has been run
                if (current >= total - 1) {
                    mModel.playSceneEndAnimation(mBinding.lottieView, callback)
                }
            }
        })
    }

    override fun observeEnter(callback: Callback<Boolean>) {
        mBinding.sizeText.visibility = View.GONE
        mBinding.unitText.visibility = View.GONE
        mBinding.sizeDesc.visibility = View.GONE
        // The group built here is not kept; observeScene builds its own group for runTask.
        junkViewModel.createSceneGroup()
        // The task list is shown as a child fragment inside the task_layout container.
        FragmentLogger.showFragment(
            childFragmentManager, TaskFragment(),
            ViewIds.task_layout, ""
        )
        mModel.playEnterAnimation(mBinding.lottieView, callback)
    }

    override fun observeExit(callback: Callback<Boolean>) {
        mBinding.sizeText.visibility = View.GONE
        mBinding.unitText.visibility = View.GONE
        mBinding.sizeDesc.visibility = View.GONE
        // The number and unit are joined with no separator, so outputs "12" and "MB" would give
        // "12MB".
        var splashLabel =
            SizeFormatter.formatNumber(junkViewModel.totalSize) + SizeFormatter.formatUnit(junkViewModel.totalSize)
        mModel.currentScene().setLabel(
            if (ScenesManager.getInstance().isEnabled) {
                val builder = StringBuilder()
                StringBuilderDecoder.appendWithText(byteArrayOf(), 71, builder, splashLabel)
                StringBuilderDecoder.finishBuilder(byteArrayOf(), 192, builder)
            } else StringDecoder.decode(
                byteArrayOf(), 76
            )
        )

        mModel.playExitAnimation(mBinding.lottieView, callback)
    }

    companion object {
        init {
            // This decode runs once, when the class is first loaded, and its result is not stored.
            StringDecoder.decode(byteArrayOf(), 34)
        }
    }
}
