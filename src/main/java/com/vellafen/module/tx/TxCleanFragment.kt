/*
 * Builds a cleanup screen whose behaviour depends on a clean type read from the fragment
 * arguments, defaulting to 2. initData runs the setup in a fixed order. It registers with
 * EventBus, then builds the header container, the item container with three fixed rows and the
 * recommendation container fed from ScenesManager. It then creates the clean task for types 2 and
 * 4, and calls requestPermissions last. requestPermissions lists the installed non-system packages
 * and looks for a match. On a match it reports analytics, stores the task in CleanTaskFactory and
 * posts a CleanTaskEvent; otherwise it starts the header animation and shows the content layout.
 * ScanEvent updates arrive on the main thread and go to the item container until onDestroyView
 * unregisters.
 */
package com.vellafen.module.tx

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.analytics.core.api.AnalyticsReporter
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import app.cleanup.res.R
import app.cleanup.res.databinding.CleanupFragmentTencentCleanBinding
import scenes.guide.SceneGuide as Scene
import app.cleanup.task.clean.CleanTask
import app.cleanup.task.clean.CleanTaskEvent
import app.cleanup.task.clean.TencentCleanTasks
import app.cleanup.task.clean.factory.CleanTaskFactory
import app.cleanup.task.data.CleanEntry
import app.cache.debug.EventDispatcher
import app.cleanup.tx.container.TxCleanHeaderContainer
import app.cleanup.tx.container.TxCleanItemContainer
import app.cleanup.tx.event.ScanEvent
import app.cleanup.tx.model.TxCleanItem
import app.cleanup.tx.track.TxEventTracker
import app.cleanup.tx.viewmodel.TxCleanViewModel
import app.base.di.ComponentHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 清理页面-扫描、动画
 * 腾讯样式，包含扫描、动画、结果推荐页面
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseFragment() {
    /**
     * Only 2 and 4 select special branches below; any other value falls through to the else labels
     * and creates no clean task. initData and requestPermissions both overwrite it from the
     * arguments.
     */
    internal var cleanType: Int = 2
    /**
     * Stays null unless cleanType is 2 or 4. While it is null, the match branch in
     * requestPermissions does nothing.
     */
    private var cleanTask: CleanTask? = null
    internal val cleanItems = arrayListOf<CleanEntry>()


    /**
     * These lateinit containers are assigned in initData; touching one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendContainer: RecommendViewContainer
    private lateinit var tencentCleanContainer: TxCleanHeaderContainer
    internal lateinit var cleanContainer: TxCleanItemContainer


    /**
     * 检查已安装的非系统应用
     * 找到对应应用时取消清理任务，否则展示清理头部
     */
    private fun requestPermissions() {
        // Null arguments fall back to 2, the same default initData uses.
        cleanType = arguments?.getInt(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 32)) ?: 2
        val application = ComponentHolder.baseAppComponent.getContext()
        val packageInfos = ArrayList<PackageInfo>()
        val pm: PackageManager = application.packageManager
        val installedPackages = pm.getInstalledPackages(0)
        installedPackages.forEach {
            val applicationInfo = it?.applicationInfo
            // Skips null entries, entries without ApplicationInfo and this app's own package.
            if (it != null && applicationInfo != null && it.packageName != application.packageName) {
                // A zero FLAG_SYSTEM bit keeps user-installed apps; for example, flags of 0x1 mark
                // a system app, which is dropped.
                if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    packageInfos.add(it)
                }
            }
        }

        // Becomes true if any kept package name equals the name chosen for type 2 or 4. Other
        // types always leave it false and take the else branch.
        var hasPermission = false
        when (cleanType) {
            2 -> {
                packageInfos.forEach {
                    if (it.packageName == o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 163)) {
                        hasPermission = true
                    }
                }
            }
            4 -> {
                packageInfos.forEach {
                    if (it.packageName == o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 141)) {
                        hasPermission = true
                    }
                }
            }
        }
        if (hasPermission) {
            // With a null cleanTask, the match branch neither reports nor dispatches anything.
            cleanTask?.let {
                Log.d(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 189),
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 52)
                )
                // The label is chosen from the task's limit, not from cleanType.
                val name = when (it.limit) {
                    2 -> {
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
                    }
                    4 -> {
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 185)
                    }
                    else -> {
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
                    }
                }
                val bundle = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o00oOoo0(byteArrayOf(), 141, name)
                bundle.put(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 78), name)
                ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oo0ooOO0(byteArrayOf(), 59, AnalyticsReporter, bundle)
                // Registers the task under its limit, replacing any earlier task with the same
                // key. The CleanTaskEvent is posted only after that.
                CleanTaskFactory.getInstance().getTaskMap()[it.limit] = it
                EventDispatcher.post(CleanTaskEvent(it, null))
            }

        } else {
            tencentCleanContainer.apply {
                cleanHeader.apply {
                    val animationView = this.animationView
                    animationView.oOo000oo()
                    // Rewinds the animation to its start before the view is shown.
                    animationView.progress = 0f
                    // The repeat and asset setup runs only while the view's animation property is
                    // null. A null uiConfig passes null folder, file and text.
                    if (null == animationView.animation) {
                        animationView.repeatCount = -1
                        animationView.repeatMode = 1
                        animationView.imageAssetsFolder = uiConfig?.folder
                        animationView.setAnimation(uiConfig?.animationFile)
                    }
                    summaryText.text = uiConfig?.text
                    emptyView.visibility = View.GONE

                    val toolbar = toolbarLayout.toolbar
                    // Reads the type held by the header container, which was built with cleanType;
                    // other values leave the toolbar title unchanged.
                    when (cleanTypeValue) {
                        2 -> {
                            toolbar.title = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 142)
                        }
                        4 -> {
                            toolbar.title = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 217)
                        }
                    }

                    // Back navigation finishes the hosting Activity when the toolbar's context is
                    // one; otherwise it does nothing.
                    toolbar.setNavigationOnClickListener {
                        (toolbar.context as? Activity)?.finish()
                    }
                }

                (mBinding as CleanupFragmentTencentCleanBinding).run {
                    // Shows the scan content and keeps the recommendation layout hidden.
                    contentLayout.visibility = View.VISIBLE
                    recommendLayout.visibility = View.GONE
                }

                //埋点
                val name = when (cleanType) {
                    2 -> {
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
                    }
                    4 -> {
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 185)
                    }
                    else -> {
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
                    }
                }
                TxEventTracker.track(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 66), name)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }


    /**
     * Does what ViewModelProvider.get does with the default key. It looks up
     * "DefaultKey:<canonical name>" in the store map. An existing TxCleanViewModel is reused, with
     * onRequery called if the factory supports it. Otherwise a new one is created, stored under
     * the key, and any replaced value is cleared, so repeat calls on one store return the same
     * instance.
     */
    override fun getViewModel(): BaseViewModel {
        val factory: ViewModelProvider.Factory = TxCleanViewModel.Factory()
        val store = viewModelStore
        // Local and anonymous classes have no canonical name, so the lookup key cannot be built.
        val canonicalName = TxCleanViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = TxCleanViewModel::class.java
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel: ViewModel? = store.mMap[key]
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
        } else {
            // A factory of this type also receives the key; any other factory gets
            // create(modelClass).
            viewModel = if (factory is o00OOO0O.oo0O0o00.o0oOOooO.oOooooO) {
                factory.oOooooO(key, modelClass)
            } else {
                factory.create(modelClass)
            }
            // put returns the value it displaced, and onCleared releases that one.
            val previous = store.mMap.put(key, viewModel)
            previous?.onCleared()
        }
        return viewModel as TxCleanViewModel
    }


    override fun initView() {
    }


    /**
     * The order matters here: the containers and cleanTask must exist before requestPermissions
     * runs at the end.
     */
    override fun initData() {
        cleanType = arguments?.getInt(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 218)
        ) ?: 2

        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        //腾讯系统清理头部
        tencentCleanContainer = TxCleanHeaderContainer(requireActivity(), cleanType) {
        }
        tencentCleanContainer.run {
            uiConfig = TxUiHelper.getUiConfig(cleanType)
        }
        (mBinding as CleanupFragmentTencentCleanBinding).apply {
            val view = tencentCleanContainer.view
            // Clearing first keeps a single header view if initData runs again.
            animContainer.removeAllViews()
            animContainer.addView(view)
        }

        //清理项容器
        cleanContainer = TxCleanItemContainer(
            requireActivity(),
            { },
            { },
            { }
        ).apply {
            type = cleanType
        }
        (mBinding as CleanupFragmentTencentCleanBinding).recommendLayout.apply {
            addView(cleanContainer.view)
        }
        // Seeds three rows with type ids 2, 3 and 4, using image, video and document icons.
        cleanContainer.detailAdapter.updateItems(
            arrayListOf(
                TxCleanItem(
                    2,
                    R.drawable.cleanup_icon_img,
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 236),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 104)
                ),
                TxCleanItem(
                    3,
                    R.drawable.cleanup_icon_video,
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 96),
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 228)
                ),
                TxCleanItem(
                    4,
                    R.drawable.cleanup_icon_document,
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 152),
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 84)
                )
            )
        )
        cleanContainer.cleanTask = TxUiHelper.getUiConfig(cleanType)


        //清理完成推荐项容器
        recommendContainer = RecommendViewContainer(requireActivity())
        (mBinding as CleanupFragmentTencentCleanBinding).contentLayout.apply {
            addView(recommendContainer.view)
        }
        // Takes the recommend types of the scene for cleanType and passes them with the count 3
        // through the helper. Each result is resolved back to a scene, and null results are
        // dropped. With no scene for cleanType, updateData gets an empty list.
        val resultList = mutableListOf<Scene>()
        ScenesManager.getInstance().run {
            getScene(cleanType)?.let { scene ->
                oOo000Oo.o0oo0ooo.ooOOoO0_2.oOO00(
                    oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.ooO00ooO.o00O00oO(scene.getRecommendTypes()),
                    3
                )?.forEach {
                    getScene(it)?.let {
                        resultList.add(it)
                    }
                }
            }
        }
        recommendContainer.updateData(recommendContainer.context, resultList)

        //注册扫描结果监听
        (mModel as TxCleanViewModel).scanResult.observe(
            this,
            Observer {
            })

        //根据清理项类型初始化对应的清理任务
        when (cleanType) {
            2 -> {
                cleanTask = TencentCleanTasks.createTxCleanTask {
                }
            }
            4 -> {
                cleanTask = TencentCleanTasks.createWxCleanTask {
                }
            }
        }
        // The observation is tied to the fragment lifecycle, so it stops with the fragment.
        cleanTask?.observer?.observe(
            this,
            Observer {
            }
        )
        // Must stay last, because it reads cleanTask and tencentCleanContainer set above.
        requestPermissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in initData, so no ScanEvent reaches a fragment whose view
        // is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread, so the container can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScanEvent) {
        cleanContainer.updateItem(event.type, event.data)
    }

    companion object {

        const val DEFAULT_TYPE = 0

        /**
         * Runs both calls once, when the companion class loads, and discards their results.
         */
        init {
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 69)
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 179)
        }
    }
}
