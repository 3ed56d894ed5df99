/*
 * Runs a network check scene: when connection info arrives, it shows the network name, loops the
 * scene animation and starts a device scan, and the scan results fill a device list and a count
 * line. Both view models come from the activity's ViewModelProvider, so they outlive this
 * fragment's views. initView sets the list's layout manager, and the scan-result observer attaches
 * the adapter on its first emission. The enter, exit and scene hooks pass the caller's Callback2
 * to the ScenesViewModel animation calls, and a null ConnectInfo reports false to that callback.
 */
package app.landing.networkcheck.header

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.widget.text.span.util.SpanUtils
import app.ui.toast.ToastUtils
import app.ui.base.BaseViewModel
import app.util.SpanHelper
import app.lib.base.util.launchOn
import app.adapt.model.Callback2
import app.lib.scenes.R
import app.data.records.TextPair
import app.lib.scenes.databinding.ScenesFragmentNetworkCheckBinding
import app.cleanup.adapter2.WifiDeviceAdapter
import app.scenes.ads.loading.ScenesViewModel
import app.recycler.adapter.SceneAdapter
import app.strings.build.bytes.codec.StringBuilderHelper
import app.strings.decode.bytes.codec.StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2

/**
 * @Description: [LottieFragment] of network check
 */
class NetworkCheckFragment : LottieFragment() {
    /**
     * Lazy and activity-scoped, so the first access must happen while the fragment is attached,
     * and later accesses return the same instance even after the view is recreated.
     */
    val networkViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }
    /**
     * [SceneAdapter] of scan connected device
     */
    private val adapter by lazy {
        // Each TextPair item is rendered by WifiDeviceAdapter, registered once when the adapter is
        // first created.
        SceneAdapter().apply {
            registerType(TextPair::class, WifiDeviceAdapter())
        }
    }
    /**
     * callback notified by [setProgressVisible]
     */
    var resultCallback: Callback2<Boolean>? = null

    /**
     * binding of [R.layout.scenes_fragment_network_check]
     */
    fun requireBinding() = mBinding as ScenesFragmentNetworkCheckBinding

    override fun getLayoutId() = R.layout.scenes_fragment_network_check

    /**
     * The casts of mModel to ScenesViewModel below assume it is this activity-scoped
     * ScenesViewModel.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun initData() {
        super.initData()

    }

    /**
     * observes the scan results and shows them in the device list
     */
    override fun initObserver() {
        super.initObserver()

        // Registered against viewLifecycleOwner, so emissions stop when the view is destroyed; the
        // cast to MutableList<TextPair> is unchecked.
        networkViewModel.scanResults.observe(viewLifecycleOwner) { mutableList ->
            mutableList as MutableList<TextPair>
            requireBinding().recyclerView.apply {
                // The adapter is attached only on the first emission, so later emissions update
                // the same adapter instead of resetting the list.
                if (adapter == null) {
                    adapter = this@NetworkCheckFragment.adapter
                }
            }
            val size = mutableList.size
            val builder = StringBuilder()
            // The item count goes into the builder before the text is finished, and the same count
            // string is then passed to applyColorSpans to be colored; for 3 devices, "3" is the
            // colored part.
            StringBuilderHelper.appendNumber(byteArrayOf(), 228, builder, size)
            val text = StringBuilderHelper.appendAndBuild(byteArrayOf(), 243, builder)
            requireBinding().countText.setText(
                SpanHelper.applyColorSpans(
                    text,
                    arrayOf(size.toString()),
                    Color.parseColor(ooOOoO0_2.oOOooo00(byteArrayOf(), 113))
                )
            )
            // The whole list is replaced and fully redrawn, then scrolled to the last item so the
            // newest entry is visible.
            adapter.items = mutableList
            adapter.notifyDataSetChanged()
            requireBinding().recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
    }

    override fun initView() {
        requireBinding().header.titleText.setText(
            SpanUtils.highlight(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 77),
                arrayOf(),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 94))
            )
        )
        (mModel as ScenesViewModel).adLoaded.observe(this, NetworkCheckObserver<Boolean>(this))

        requireBinding().appBar.appBarBackground.setBackgroundResource(android.R.color.transparent)
        requireBinding().appBar.toolbar.apply {
            // The toolbar shows the title of the current task state and no navigation icon.
            setTitle((mModel as ScenesViewModel).taskState.title)
            setNavigationIcon(null)
        }

        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Progress visibility is only forwarded; nothing happens while resultCallback is null.
     */
    override fun setProgressVisible(visible: Boolean) {
        resultCallback?.accept(visible)
    }

    override fun observeScene(callback: Callback2<Boolean>) {
        // Each non-null ConnectInfo sets the connection text, starts the looping animation and
        // launches a new scan run; a null value shows the result message as a toast and reports
        // false.
        networkViewModel.connectInfoState.observe(viewLifecycleOwner) { result ->
            val connectInfo = result.data as ConnectInfo?
            if (connectInfo != null) {
                val connectInfoText = requireBinding().connectInfoText
                connectInfoText.text =
                    StringBuilderHelper.builderOf(byteArrayOf(), 96, connectInfoText)
                        .append(StringDecoder.decode(byteArrayOf(), 55))
                        .append(connectInfo.name)
                        .toString()
                (mModel as ScenesViewModel).loopAnimation(requireBinding().sceneAnimation, callback)
                val viewModel = networkViewModel
                // The scan action gets this fragment and the caller's callback wrapped in
                // ShowAnimationAction, along with the view model.
                val showAnimationAction = ShowAnimationAction(this, callback)
                viewModel.launchOn { ScanWifiDeviceAction(viewModel, showAnimationAction).run() }
            } else {
                ToastUtils.showToast(result.message)
                callback.accept(false)
            }
        }
    }

    /**
     * Entering the scene plays the scene animation, and the callback is passed to the view model
     * call.
     */
    override fun observeEnter(callback: Callback2<Boolean>) {
        (mModel as ScenesViewModel).playSceneAnimation(requireBinding().sceneAnimation, callback)
    }

    /**
     * Exiting the scene plays the intro animation, with the callback passed through the same way.
     */
    override fun observeExit(callback: Callback2<Boolean>) {
        (mModel as ScenesViewModel).playSceneIntro(requireBinding().sceneAnimation, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        init {
            // decodes a string when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 183)
        }
    }
}
