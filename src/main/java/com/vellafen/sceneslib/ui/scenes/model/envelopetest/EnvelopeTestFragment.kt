/*
 * Runs a detection screen for a list of PriorityItem rows, showing a spinning image and a
 * percentage while EnvelopeTestViewModel works out each row's status. observeScene seeds the rows
 * and requests a status for every index. The envelopeActiveChange observer pushes each new list
 * into the current AdConfig scene and the MultiTypeAdapter. The envelopeDetectProgress observer
 * updates the text and, at 100, cancels the spin and calls onFinish. A network observer keeps
 * NetState current, and a click on a row's status view re-checks just that row only while NetState
 * is true.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.guard.calls.impl.EncodedCalls
import app.guard.strings.codec.impl.StringDecoder
import app.ui.loading.ItemAdapter
import app.main.common.callback.Consumer
import app.main.scenes.R
import app.main.scenes.databinding.ScenesFragmentEnvelopeTestBinding
import app.data.records.PriorityItem
import app.network.connectivity.NetworkData
import app.scenes.function.AdConfig
import app.cleanup.adapter2.SceneDelayAdapter
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import envelope.callback.EnvelopeAnimationListener
import envelope.callback.EnvelopeStatusObserver
import app.main.scenes.ui.vm.model.envelope.EnvelopeTestViewModel
import app.net.util.LogUtils
import app.settings.EventReporter
import app.common.widget.text.span.util.SpanUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.TypedLottieFragment as LottieFragment

import shield.strings.StringCipher

import java.util.Objects

/**
 * Reachable by router path lookup; the base class is typed on the activity-scoped ScenesViewModel
 * and this binding, and both are reached through mModel and mBinding.
 */
@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ScenesViewModel, ScenesFragmentEnvelopeTestBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_envelope_test
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }

    /**
     * Builds one full turn about the view's centre (0.5 of its own width and height), 2000 ms per
     * turn, repeating until cancelled; fillAfter keeps the last transform once it stops.
     */
    fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.apply {
            this.duration = 2000
            this.repeatCount = Animation.INFINITE
            this.fillAfter = true
            this.startOffset = 0
        }
        return rotateAnimation
    }

    /**
     * Read only when progress reaches 100; while null, completion reaches no one.
     */
    var onFinish: Consumer<Boolean>? = null

    /**
     * Null until adapter is first read, since that lazy block is what fills it.
     */
    var sceneDelayAdapter: SceneDelayAdapter? = null

    /**
     * Scoped to this fragment, unlike getViewModel, which shares one instance across the activity.
     */
    val envelopeViewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    /**
     * Being lazy, this runs after itemClickListener (declared below) is initialised, so the
     * SceneDelayAdapter never gets a null listener; it also stores that adapter in
     * sceneDelayAdapter before registering it for PriorityItem.
     */
    val adapter: MultiTypeAdapter by lazy {
        val delayAdapter = SceneDelayAdapter()
        delayAdapter.clickListener = this.itemClickListener
        sceneDelayAdapter = delayAdapter
        val multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(PriorityItem::class, sceneDelayAdapter!!)
        multiTypeAdapter
    }

    val itemClickListener: ItemAdapter.OnItemClickListener<PriorityItem> =
        object : ItemAdapter.OnItemClickListener<PriorityItem> {
            override fun onItemClick(view: View, i: Int, priorityItem: PriorityItem) {
                // 视图被点击，只处理状态小于 0 的条目。
                if (view.id == R.id.tv_status && priorityItem.state < 0) {
                    // With no connection a short toast is shown and no detection starts.
                    if (!envelopeViewModel.NetState) {
                        Toast.makeText(
                            requireContext(),
                            StringDecoder.decode(byteArrayOf(), 173),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // A null list means nothing has been seeded yet, so the click is ignored.
                        val list = envelopeViewModel.envelopeActiveChange.value
                        if (list != null) {
                            val listCopy = oOo000Oo.o0oo0ooo.ooOOoO0_2.ooooOOo(list)
                            val animation = createRotateAnimation()
                            //设置动画监听
                            animation.setAnimationListener(EnvelopeAnimationListener(this@EnvelopeTestFragment))
                            mBinding.ivRotate.animation = animation

                            val viewModel = envelopeViewModel
                            // Only row i is re-checked, so one detection is expected here, against
                            // list.size in observeScene; startTime restarts the timing for this
                            // single check.
                            viewModel.detectCount = 1
                            viewModel.startTime = System.currentTimeMillis()
                            viewModel.envelopeSceneStatus(listCopy, i)
                        }
                    }
                }
            }
        }

    /**
     * ViewModelProvider on requireActivity() hands back the same ScenesViewModel to every caller
     * in this activity, built once by ScenesViewModelFactory.
     */
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(
            requireActivity(),
            ScenesViewModelFactory()
        ).get(ScenesViewModel::class.java)

    }

    override fun initObserver() {
        super.initObserver()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; any network type
        // other than NOT_CONNECTED counts as online.
        NetworkData.getInstance().connectInfo.observe(viewLifecycleOwner, Observer<ConnectInfo> { info ->
            // 连接网络发生变化。
            LogUtils.logInfo(
                StringDecoder.decode(byteArrayOf(), 50),
                StringCipher.decrypt(byteArrayOf(), 42) + info
            )
            envelopeViewModel.NetState =
                info.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
        })

        //检测的时候改变数据。active envelope item change
        envelopeViewModel.envelopeActiveChange.observe(viewLifecycleOwner, Observer<List<PriorityItem>> { priorityItems ->
            val scene = mModel.currentScene()
            // Only an AdConfig scene receives the rows as cards; other scene types just get the
            // list shown.
            if (scene is AdConfig) {
                scene.cards = priorityItems
            }
            val recyclerView = mBinding.recyclerView
            // The adapter is attached only when this call on the RecyclerView returns null, so
            // later updates reuse the attached adapter instead of setting it again.
            if (EncodedCalls.call(byteArrayOf(), 158, recyclerView) == null) {
                recyclerView.adapter = adapter
            }
            // The whole list is swapped in and every row is rebound, with no per-item diff.
            adapter.items = priorityItems
            adapter.notifyDataSetChanged()
        })

        //监听检测进度。
        envelopeViewModel.envelopeDetectProgress.observe(viewLifecycleOwner, Observer<Int> { progress ->
            mBinding.tvProgress.text = "$progress%"
            // Any value of 100 or more ends detection, so 120 finishes just as 100 does; below
            // that the tips text is set again on each update.
            if (progress >= 100) {
                EventReporter.reportEvent(StringCipher.decrypt(byteArrayOf(), 141))
                // 停止旋转动画。
                mBinding.ivRotate.animation.cancel()
                onFinish?.accept(true)
            } else {
                mBinding.tvTips.text = StringCipher.decrypt(byteArrayOf(), 246)
            }
        })

    }

    /**
     * Color.parseColor throws IllegalArgumentException if a decoded colour string does not parse,
     * which would abort view setup.
     */
    override fun initView() {
        val tvTitle = mBinding.layoutHeader.tvTitle
        val tittleColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 169))
        tvTitle.setTextColor(tittleColor)

        val tvContent = mBinding.layoutHeader.tvContent
        val contentColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 81))
        tvContent.setTextColor(contentColor)

        // The first decoded string becomes the title with each string in the array painted in the
        // given colour; this replaces any title text set earlier.
        val envelopeDetectInfo = SpanUtils.highlight(
            StringCipher.decrypt(byteArrayOf(), 240),
            arrayOf(StringCipher.decrypt(byteArrayOf(), 160)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 0))
        )
        tvTitle.text = envelopeDetectInfo

        // Observed with the fragment itself as owner, so this stays active until the fragment is
        // destroyed rather than its view.
        mModel.envelopeDetectObserver.observe(this, EnvelopeStatusObserver(this))
        val recyclerView = mBinding.recyclerView
        //竖向线性排列
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        //去掉背景颜色和返回按钮。
        mBinding.layoutToolbar.toolbarRoot.setBackgroundResource(android.R.color.transparent)
        val toolbar = mBinding.layoutToolbar.toolbar
        toolbar.apply {
            // The toolbar title comes from the shared model's contentRefresh value.
            title = mModel.envelopeDetectTitle().contentRefresh
            navigationIcon = null
        }
    }

    /**
     * Left empty so no progress indicator is shown for this scene.
     */
    override fun setProgressVisible(visible: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Seeds five rows, each with state -1 and itemType 1, so every row starts in the state that
     * the click listener accepts for a retry. Completion is not reported through the onFinish
     * parameter but through the progress observer.
     */
    override fun observeScene(onFinish: Consumer<Boolean>) {
        val viewModel = envelopeViewModel
        val list = ArrayList<PriorityItem>()
        val wxItem = PriorityItem(
            R.drawable.scenes_ic_envelope_wx,
            StringDecoder.decode(byteArrayOf(), 254),
            StringDecoder.decode(byteArrayOf(), 198),
            -1
        )
        wxItem.itemType = 1
        val zfbItem = PriorityItem(
            R.drawable.scenes_ic_envelope_zfb,
            StringCipher.decrypt(byteArrayOf(), 90),
            StringDecoder.decode(byteArrayOf(), 123),
            -1
        )
        zfbItem.itemType = 1
        val qqItem = PriorityItem(
            R.drawable.scenes_ic_envelope_qq,
            StringDecoder.decode(byteArrayOf(), 14),
            StringCipher.decrypt(byteArrayOf(), 67),
            -1
        )
        qqItem.itemType = 1
        val dyItem = PriorityItem(
            R.drawable.scenes_ic_envelope_dy,
            StringCipher.decrypt(byteArrayOf(), 79),
            StringCipher.decrypt(byteArrayOf(), 2),
            -1
        )
        dyItem.itemType = 1
        val ksItem = PriorityItem(
            R.drawable.scenes_ic_envelope_ks,
            StringCipher.decrypt(byteArrayOf(), 253),
            StringDecoder.decode(byteArrayOf(), 34),
            -1
        )
        ksItem.itemType = 1
        list.add(wxItem)
        list.add(zfbItem)
        list.add(qqItem)
        list.add(dyItem)
        list.add(ksItem)
        // setValue must run on the main thread and notifies active observers at once, so the rows
        // appear before any status is requested.
        viewModel.envelopeActiveChange.value = list

        viewModel.startTime = System.currentTimeMillis()
        // detectCount is set to 5 here, one for each row requested below.
        viewModel.detectCount = list.size
        // mapIndexed is used only to walk indices 0 to 4, each passed with the same list; its
        // result is discarded.
        list.mapIndexed { index, _ ->
            viewModel.envelopeSceneStatus(list, index)
        }
    }

    /**
     * Sets up a spin on ivRotate whose start and end callbacks only force the lazy
     * envelopeViewModel into existence, then reports true at once without waiting for the
     * animation.
     */
    override fun observeEnter(onFinish: Consumer<Boolean>) {
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Objects.requireNonNull(envelopeViewModel)
            }

            override fun onAnimationEnd(animation: Animation?) {
                Objects.requireNonNull(envelopeViewModel)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        mBinding.ivRotate.animation = animation
        onFinish.accept(true)
    }

    /**
     * Does nothing and never calls onFinish.
     */
    override fun observeExit(onFinish: Consumer<Boolean>) {
    }


}
