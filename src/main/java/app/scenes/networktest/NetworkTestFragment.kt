/*
 * Runs a network test scene: observeScene queues three tagged tasks on the activity-scoped
 * ScenesViewModel and shows a TaskFragment in task_layout while they run. Results flow back
 * through the fragment-scoped NetworkTestViewModel, whose pingTimes drive the progress text and a
 * position in the Lottie frame range, while NetworkData supplies the connection name. isRunning is
 * raised before runTask and cleared only when the last task reports, which lets onDestroyView see
 * an unfinished run. setProgressVisible copies the measured length into the task state and
 * forwards visibility to the callback from newInstance.
 */
package app.scenes.networktest

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.TypedLottieFragment as LottieFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2
import app.cache.debug.EventDispatcher
import app.adapt.model.Callback2
import app.adapt.model.ResultCallback
import app.ui.toast.ToastUtils
import app.core.scenes.R
import app.network.connectivity.NetworkData
import app.core.scenes.databinding.NetworkTestBinding
import app.net.util.LogUtils
import app.data.records.SceneGroup
import app.data.records.TaggedAction
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.task.fragment.TaskFragment
import app.assets.FragmentLogger
import app.security.strings.codec.impl.StringDecoder
import app.utils.common.android.text.format.CacheEntryStore
import app.utils.common.android.text.format.SpanHelper

class NetworkTestFragment : LottieFragment<ScenesViewModel, NetworkTestBinding>() {
    /**
     * Set only by newInstance and invoked from setProgressVisible, so a fragment built through the
     * plain constructor skips that notification.
     */
    var mCallback2: Callback2<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoped to the activity, so this ScenesViewModel is shared with whatever else the
        // activity hosts.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    companion object {
        fun newInstance(callback: Callback2<Boolean>) = NetworkTestFragment().apply { mCallback2 = callback }

        fun requireBinding(fragment: NetworkTestFragment): NetworkTestBinding = fragment.mBinding
    }

    /**
     * Scoped to this fragment rather than the activity, so each fragment instance gets its own
     * test state; created on first access through getNetworkViewModel.
     */
    private val viewModelLazy: Lazy<NetworkTestViewModel> = lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // Starts loading connection info, which initObserver later receives through the
        // connectInfo LiveData.
        NetworkData.getInstance().loadConnectInfo()
    }

    override fun initObserver() {
        super.initObserver()
        NetworkData.getInstance().connectInfo.observe(
            viewLifecycleOwner
        ) { connectInfo: ConnectInfo? ->
            mBinding.connectName.text = if (connectInfo == null  ) {
                ""
            } else {
                // A null ConnectInfo and a null ssid both show as empty text.
                connectInfo.ssid ?: ""
            }
        }

        getNetworkViewModel().pingTimes.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Only code 0 is treated as a measurement; any other code shows a toast and leaves
                // the text and animation untouched.
                if (it.code == 0){
                    val pingLength = it.value as Long?
                    var length = 0L
                    // A missing value counts as zero bytes, which still places the animation at
                    // frame 33.
                    if (pingLength == null){
                        length = 0L
                    }else{
                        length = pingLength
                    }
                    var value = CacheEntryStore.formatNumber(length)
                    var unit = CacheEntryStore.formatUnit(length)
                    mBinding.progressText.text = value+ unit + StringDecoder.decode(byteArrayOf(), 192)
                    mBinding.actionText.text = ooOOoO0_2.oOOooo00(byteArrayOf(), 234)

                    // Speeds above 25 MB/s fill the whole range between frame 33 and frame 52
                    val progress = if (length <= 25 * 1024 * 1024) {
                        // The length is scaled linearly onto frames 33 to 52, so 12.5 MiB
                        // (13107200 bytes) gives 33 + 19 × 0.5 = 42.5.
                        33 + 19 * (length * 1.0f / (25 *1024 * 1024))
                    }else{
                        // Anything above the cap is clamped to frame 52.
                        33 + 19 * 1.0f
                    }
                    // Converts the frame number to the 0..1 fraction setProgress expects over the
                    // 69-frame range, so 42.5 becomes about 0.616 and the clamped 52 about 0.754.
                    val frameProgress = progress / 69
                    LogUtils.logInfo(
                        StringDecoder.decode(byteArrayOf(), 121),
                        StringDecoder.decode(byteArrayOf(), 204) + progress + ooOOoO0_2.oOOooo00(byteArrayOf(), 222) + frameProgress
                    )
                    mBinding.animationView.setProgress(frameProgress)

                } else {
                    var toastText = StringDecoder.decode(byteArrayOf(), 28)
                    ToastUtils.showToast(toastText)
                }
            }
        })
    }

    override fun initView() {
        val noticeSpan = SpanHelper.highlight(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 87),
            arrayOf(ooOOoO0_2.oOOooo00(byteArrayOf(), 200)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 216))
        )
        mBinding.actionText.text = StringDecoder.decode(byteArrayOf(), 6)

        mBinding.noticeInclude.noticeText.text = noticeSpan
        // Uses the fragment itself rather than viewLifecycleOwner as the lifecycle owner.
        mModel.adLoaded.observe(this,VisibilityObserver(this))
        mBinding.titleInclude.backView.setBackgroundResource(android.R.color.transparent)
        mBinding.titleInclude.toolbar.title = mModel.getTaskState().getSceneTitle()
        mBinding.titleInclude.toolbar.navigationIcon = null
    }

    fun getNetworkViewModel(): NetworkTestViewModel {
        return viewModelLazy.value
    }

    override fun setProgressVisible(visible: Boolean) {
        // Falls back to zero when no pingTimes result exists yet or its value is null.
        var length = getNetworkViewModel().pingTimes.value?.value as Long?
        if (length == null) {
            length = 0L
        }
        val value: String = CacheEntryStore.formatNumber(length)
        val unit: String = CacheEntryStore.formatUnit(length)
        mModel.getTaskState().setSceneSummary(value + unit + ooOOoO0_2.oOOooo00(byteArrayOf(), 202))
        // Picks the label bucket from byte thresholds 51200, 307200, 1048576 and 10485760; for
        // example 204800 bytes falls into the second bucket.
        mModel.getTaskState().setSceneLabel(ooOOoO0_2.oOOooo00(byteArrayOf(), 143) + (if (length < 50 * 1024) StringDecoder.decode(byteArrayOf(), 139) else if (length < 50 * 1024 * 6) StringDecoder.decode(byteArrayOf(), 128) else if (length < 1024 * 1024) ooOOoO0_2.oOOooo00(byteArrayOf(), 29) else if (length < 10 * 1024 * 1024) StringDecoder.decode(byteArrayOf(), 59) else StringDecoder.decode(byteArrayOf(), 80)) + StringDecoder.decode(byteArrayOf(), 97))
        // This later write replaces the summary set above with the raw byte count, and the next
        // line does the same for the label using netDelay.
        mModel.getTaskState().setSceneSummary(length.toString())
        mModel.getTaskState().setSceneLabel(getNetworkViewModel().netDelay.value.toString())

        mCallback2?.accept(visible)
    }

    override fun observeScene(callback2: Callback2<Boolean>) {
        var binding = mBinding

        // The animation is reset and limited to frames 0..69 before the run, which matches the
        // divisor used for frameProgress.
        binding!!.animationView.oOo000oo()
        binding.animationView.setMinAndMaxFrame(0, 69)

        val networkViewModel = getNetworkViewModel()
        val lifecycleOwner = viewLifecycleOwner
        // Resets progress so that a repeated run does not start from the previous value.
        networkViewModel.progress.oooOO(0.0f)
        val taskList = ArrayList<TaggedAction>()
        taskList.add(
            TaggedAction(
                StringDecoder.decode(byteArrayOf(), 17),
                NetworkTaskDelayLoader(networkViewModel)
            )
        )
        taskList.add(
            TaggedAction(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 14),
                NetworkTaskDataLoader(networkViewModel, lifecycleOwner)
            )
        )
        taskList.add(
            TaggedAction(
                StringDecoder.decode(byteArrayOf(), 235),
                { ProgressUpdateCoroutine(networkViewModel) }
            )
        )

        val sceneGroup = SceneGroup(ooOOoO0_2.oOOooo00(byteArrayOf(), 226), "", taskList)
        EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 127))

        // Set before the task UI is shown so that a view destroyed mid-run is detected in
        // onDestroyView.
        getNetworkViewModel().isRunning = true

        binding.loadingView.visibility = View.VISIBLE
        FragmentLogger.showFragment(
            childFragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        mModel.runTask(sceneGroup, object : ResultCallback<Int, Int, Boolean> {
            override fun invoke(
                count: Int,
                index: Int,
                isGroup: Boolean
            ) {
                LogUtils.logInfo(
                    StringDecoder.decode(byteArrayOf(), 77),
                    StringDecoder.decode(byteArrayOf(), 153) + count + StringDecoder.decode(byteArrayOf(), 177) + index + StringDecoder.decode(byteArrayOf(), 242) + isGroup
                )
                // Fires only for the last task; with count 3 that is index 2, and a count of 0
                // passes at once because 0 >= -1.
                if ((index as Int) >= (count as Int) - 1) {

                    mModel.playAnimation(mBinding.animationView, callback2)
                    this@NetworkTestFragment.getNetworkViewModel().isRunning = false
                    callback2.accept(true)
                }
            }
        })
    }

    override fun onDestroyView() {
        // isRunning is still true only when the view is torn down before the final task reported.
        if (getNetworkViewModel().isRunning) {
            EventDispatcher.trackEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 33))
        }
        super.onDestroyView()
    }

    override fun observeEnter(callback2: Callback2<Boolean>) {
        mModel.playSceneAnimation(mBinding.animationView, callback2)
    }

    override fun observeExit(callback2: Callback2<Boolean>) {
        // Exit needs no animation and completes immediately.
        callback2.accept(true)
    }
}
