/*
 * Hosts the main tabbed screen, with a ViewPager and a TabLayout driven by a lazily built
 * TabsManager. initViews registers the tab beans with KBeanService, binds the TabLayout to the
 * pager and observes ConfigCenter.configData() with a TabsDataCallback for that manager. The
 * activity is also the manager's callback: it answers getTabs, getTabLayout and getViewPager, and
 * reacts in updateTab. Deep-link strings from the launch intent or onNewIntent pick a game mode or
 * send a local broadcast. Local broadcasts caught by actionReceiver switch tabs or open routed
 * pages, and refresh recolors tabs and selects the configured default tab.
 */
package app.main2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import cn.hpkandroidsma.glactsio.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import core.app.base.mvvm.ui.BaseMvvmActivity
import app.ui.base.BaseViewModel
import core.app.common.launch.ActivityOpener
import core.app.common.log.Logger
import core.app.grid.manager.RulerGridManager
import core.app.grid.model.RulerGrid2Model
import core.app.main.databinding.ActivityMainBinding
import core.app.main.kbean.tab.items.EighteenthKBean
import core.app.main.kbean.tab.items.EighthKBean
import core.app.main.kbean.tab.items.EleventhKBean
import core.app.main.kbean.tab.items.FifteenthKBean
import core.app.main.kbean.tab.items.FifthKBean
import core.app.main.kbean.tab.items.FirstKBean
import core.app.main.kbean.tab.items.FourteenthKBean
import core.app.main.kbean.tab.items.FourthKBean
import core.app.main.kbean.tab.items.NineteenthKBean
import core.app.main.kbean.tab.items.NinthKBean
import core.app.main.kbean.tab.items.SecondKBean
import core.app.main.kbean.tab.items.SeventeenthKBean
import core.app.main.kbean.tab.items.SeventhKBean
import core.app.main.kbean.tab.items.SixteenthKBean
import core.app.main.kbean.tab.items.SixthKBean
import core.app.main.kbean.tab.items.TenthKBean
import core.app.main.kbean.tab.items.ThirdKBean
import core.app.main.kbean.tab.items.ThirteenthKBean
import core.app.main.kbean.tab.items.TwelfthKBean
import core.app.main.kbean.tab.items.TwentiethKBean
import core.app.main.kbean.tab.items.TwentyFirstKBean
import core.app.main.kbean.tab.items.TwentySecondKBean
import core.app.main.kbean.tab.items.TwentyThirdKBean
import core.app.main.viewmodel.MainViewModel
import core.app.main.viewmodel.MainViewModelFactory
import core.app.main.viewmodel.PrimaryTabColorTask
import core.app.main.viewmodel.SecondaryTabColorTask
import core.app.startup.ad.AdConfig
import core.app.startup.preload.StartupTasks
import core.arch.page.support.callback.RefreshCallback
import core.arch.page.support.livedata.observer.LambdaObserver
import core.kbean.base.data.service.KBeanService
import core.kbean.base.game.mode.ModelSelector
import core.kit.base.config.event.EventHelper
import core.kit.base.config.remote.ConfigCenter
import core.kit.base.widget.exit.api.ExitAppApi
import core.kit.base.widget.tabs.TabHost
import core.kit.base.widget.tabs.TabPreloader
import core.kit.base.widget.tabs.TabsDataCallback
import core.kit.base.widget.tabs.model.TabBean
import app.tabs.pager.model.TabStyle
import core.util.text.codec.impl.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.cipher.StringCipher

/**
 * Reachable through ARouter by this path; implementing TabHost lets TabsManager ask this activity
 * for its tabs, layout and pager.
 */
@Route(path = "/app/main")
class MainActivity : BaseMvvmActivity(), TabHost, RefreshCallback,
    AdConfig {

    /**
     * Latest deep-link string, set from the launch intent in onInitBundle and replaced in
     * onNewIntent; null means handleDataUri does nothing.
     */
    private var dataUri: String? = null
    /**
     * Lets updateTab handle the launch URI only once, on the first update that carries a non-null
     * tab.
     */
    private var firstLaunch = true

    override fun initViews() {
        //去掉顶部
        window.run {
            // A transparent status bar together with the layout-fullscreen flags lets content draw
            // underneath the status bar.
            this.statusBarColor = Color.TRANSPARENT
            decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            // Display cutout modes exist only from API 28; with short-edges mode the content also
            // extends into the cutout area.
            if (Build.VERSION.SDK_INT >= 28) {
                val attributes = this.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The modified attributes object is assigned back because changes to it reach the
                // window only through this setter.
                this.attributes = attributes
            }
        }

        //修改下部导航配置信息
        TabStyle.ks4Icon = 12f//图片尺寸
        // TabStyle is written here, before initTabs below builds the tabs.
        TabStyle.ks4Text = R.color.main_tab_text

        //预先缓存
        (mBinding as ActivityMainBinding).containerMain.offscreenPageLimit = 5
        // Registers 23 tab beans; getTabs later finds them by type in KBeanService.map, so a
        // configured tab whose type has no registered bean is left out.
        KBeanService.apply {
            getInstance().addKBean(FirstKBean())
            getInstance().addKBean(SecondKBean())
            getInstance().addKBean(ThirdKBean())
            getInstance().addKBean(FourthKBean())
            getInstance().addKBean(FifthKBean())
            getInstance().addKBean(SixthKBean())
            getInstance().addKBean(SeventhKBean())
            getInstance().addKBean(EighthKBean())
            getInstance().addKBean(NinthKBean())
            getInstance().addKBean(TenthKBean())
            getInstance().addKBean(EleventhKBean())
            getInstance().addKBean(TwelfthKBean())
            getInstance().addKBean(ThirteenthKBean())
            getInstance().addKBean(FourteenthKBean())
            getInstance().addKBean(FifteenthKBean())
            getInstance().addKBean(SixteenthKBean())
            getInstance().addKBean(SeventeenthKBean())
            getInstance().addKBean(EighteenthKBean())
            getInstance().addKBean(NineteenthKBean())
            getInstance().addKBean(TwentiethKBean())
            getInstance().addKBean(TwentyFirstKBean())
            getInstance().addKBean(TwentySecondKBean())
            getInstance().addKBean(TwentyThirdKBean())
        }

        // 绑定 TabLayout 与 ViewPager，并监听配置变化
        val manager = tabsManager
        // The selection listener is added before setupWithViewPager and before initTabs, so it is
        // already attached when the tabs are filled.
        manager.clickCallback.getTabLayout().addOnTabSelectedListener(manager.tabSelectedListener)
        manager.clickCallback.getTabLayout().setupWithViewPager(manager.clickCallback.getViewPager())
        manager.initTabs()
        val data = ConfigCenter.configData()
        val owner = manager.activity
        val observer = LambdaObserver(TabsDataCallback(manager))
        // The observer is bound to the activity as lifecycle owner, so config updates stop
        // arriving once the activity is destroyed.
        data.observe(owner, observer)
        // Lets TabsManager receive the activity's lifecycle events.
        manager.activity.lifecycle.addObserver(manager)

        // Twelve action names are decoded at runtime; only these actions reach actionReceiver.
        val filter = IntentFilter().apply {
            addAction(StringCipher.decrypt(byteArrayOf(), 66))
            addAction(StringCipher.decrypt(byteArrayOf(), 162))
            addAction(StringDecoder.decode(byteArrayOf(), 67))
            addAction(StringDecoder.decode(byteArrayOf(), 149))
            addAction(StringCipher.decrypt(byteArrayOf(), 152))
            addAction(StringDecoder.decode(byteArrayOf(), 101))
            addAction(StringCipher.decrypt(byteArrayOf(), 2))
            addAction(StringDecoder.decode(byteArrayOf(), 251))
            addAction(StringDecoder.decode(byteArrayOf(), 113))
            addAction(StringDecoder.decode(byteArrayOf(), 39))
            addAction(StringCipher.decrypt(byteArrayOf(), 31))
            addAction(StringCipher.decrypt(byteArrayOf(), 148))
        }
        // Registration goes through LocalBroadcastManager, so only broadcasts sent in this process
        // through the same manager arrive; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)

    }

    /**
     * The ViewModelProvider is keyed on this activity's viewModelStore, so it returns the same
     * MainViewModel instance for as long as that store lives.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = MainViewModelFactory()
        return ViewModelProvider(viewModelStore, factory).get(MainViewModel::class.java)
    }

    override fun getViewPager(): ViewPager {
        return (mBinding as ActivityMainBinding).containerMain
    }

    /**
     * Turns the configured tab entries into the registered beans. It returns null when there is no
     * config or the tab list is null or empty. For example, three entries, where one has userType
     * 1 while ConfigCenter is restricted and one has a type missing from the map, give a
     * one-element list.
     */
    override fun getTabs(): List<TabBean>? {
        val kBeanService = KBeanService.getInstance()
        val all = kBeanService.all

        if (all == null) {
            Logger.i(
                StringDecoder.decode(byteArrayOf(), 62),
                StringDecoder.decode(byteArrayOf(), 242)
            )
            return null
        }
        val tabsResponse = all.tabs
        if (tabsResponse.isNullOrEmpty()) {
            Logger.i(
                StringCipher.decrypt(byteArrayOf(), 31),
                StringCipher.decrypt(byteArrayOf(), 150)
            )
            return null
        }
        // mapNotNull drops two kinds of entry: restricted ones, and those whose type has no
        // registered bean.
        return tabsResponse.mapNotNull {
            // 受限时隐藏该类型的模块
            if (it.userType == 1 && ConfigCenter.isRestricted()) {
                return@mapNotNull null
            }

            (kBeanService.map[it.type])?.apply {
                // 设置配置信息
                tabTitle = it.title ?: defaultTitle()
            }
        }
    }

    override fun getTabLayout(): TabLayout {
        return (mBinding as ActivityMainBinding).tabMain
    }

    /**
     * Called with the selected tab; a null tab returns right after the log line. Otherwise it
     * preloads the tab's type, handles a pending launch URI once, runs the bean's onTabSelected
     * and updates the status bar flags.
     */
    override fun updateTab(position: Int, tab: TabBean?) {
        Logger.i(
            StringCipher.decrypt(byteArrayOf(), 229),
            StringDecoder.decode(byteArrayOf(), 84) + position + StringDecoder.decode(byteArrayOf(), 182) + tab
        )
        if (tab == null) {
            return
        }
        // 预加载放在前置
        TabPreloader.ks4Cache(this, tab.type, false)
        // The flag is cleared before handleDataUri runs, so the launch URI is not handled again
        // even if handling leads back here.
        if (firstLaunch) {
            firstLaunch = false
            //处理 uri
            handleDataUri()
        }

        // A type with no registered bean yields null, and onTabSelected is then skipped.
        val tabConfig = KBeanService.getInstance().map[tab.type]

        tabConfig?.run {
            onTabSelected()
        }

        // On API 23 and later, a dark-theme tab keeps the fullscreen and stable flags. Any other
        // tab gets the light-status-bar flag, which draws dark status icons and leaves out
        // LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.apply {
                decorView.apply {
                    //改变系统栏的为主题色
                    systemUiVisibility =
                        if (tab.isDarkTheme()) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE else View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Takes the new intent's data, which is null if it has none, and handles it at once rather
     * than waiting for updateTab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dataUri = intent?.data?.toString()
        handleDataUri()
    }

    /**
     * Matches dataUri against decoded prefixes. The when runs top to bottom, so a URI that starts
     * with more than one prefix goes to the earliest branch. A URI that matches no branch is only
     * logged.
     */
    private fun handleDataUri() {
        dataUri?.apply {
            Logger.i(
                StringDecoder.decode(byteArrayOf(), 85),
                StringDecoder.decode(byteArrayOf(), 15) + this
            )

            // The first three branches store a Model in ModelSelector and then send a local
            // broadcast. The fourth branch only broadcasts, and the last one opens through
            // ActivityOpener.
            when {
                //抽将
                startsWith(StringDecoder.decode(byteArrayOf(), 59)) -> {
                    //抽将
                    Model.LOTTERY.apply { ModelSelector.select(this)
                        // Inside Model.apply, this refers to the Model, so the activity must be
                        // named as this@MainActivity to get a Context.
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 141)))
                    }
                }
                //词汇
                startsWith(StringDecoder.decode(byteArrayOf(), 47)) -> {
                    //词汇
                    Model.PHRASE.apply { ModelSelector.select(this)
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 64)))
                    }
                }
                //刮刮乐
                startsWith(StringCipher.decrypt(byteArrayOf(), 219)) -> {
                    //刮刮乐
                    Model.SCRATCH.apply { ModelSelector.select(this)
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent(StringCipher.decrypt(byteArrayOf(), 57)))
                    }
                }
                startsWith(StringDecoder.decode(byteArrayOf(), 211)) -> {
                    LocalBroadcastManager.getInstance(this@MainActivity)
                        .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 115)))
                }
                startsWith(StringDecoder.decode(byteArrayOf(), 64)) -> {
                    // this@MainActivity is needed here because inside dataUri?.apply this is the
                    // String.
                    ActivityOpener.instance.open(this@MainActivity)
                }
            }
        }
    }

    /**
     * Logs each non-null action and matches it against decoded action strings. An action that
     * matches no branch has no effect beyond the log and the possible restart of MainActivity.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.apply {
                action?.let {

                    Logger.i(StringCipher.decrypt(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 203) + it)
                    // 当前页面未处于前台时先显示首页
                    if (this@MainActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                        this@MainActivity.startActivity(Intent(this@MainActivity, MainActivity::class.java))
                    }

                    when (it) {
                        StringDecoder.decode(byteArrayOf(), 74) -> {
                            // navigation() returns an untyped object; as? gives null when that
                            // object is not an H5Play, and show is then skipped.
                            val play = ARouter.getInstance()
                                .build(StringDecoder.decode(byteArrayOf(), 134))
                                .navigation() as? H5Play
                            play?.show(this@MainActivity)
                        }
                        StringDecoder.decode(byteArrayOf(), 67) -> {
                            tabsManager.selectTab(4)
                        }
                        StringDecoder.decode(byteArrayOf(), 92) -> {
                            // Two selections are made in turn with different arguments, 100 and
                            // then 101; TabsManager decides what each one does.
                            tabsManager.selectTab(100)
                            tabsManager.selectTab(101)
                        }
                        StringDecoder.decode(byteArrayOf(), 6) -> {
                            ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 145)).navigation()
                        }
                        StringDecoder.decode(byteArrayOf(), 215) -> {
                            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 159)).navigation()
                        }
                        StringDecoder.decode(byteArrayOf(), 218) -> {
                            ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 132)).navigation()
                        }
                        StringCipher.decrypt(byteArrayOf(), 26) -> {
                            ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 145)).navigation()
                        }
                        StringCipher.decrypt(byteArrayOf(), 97) -> {
                            tabsManager.selectTab(300)
                        }
                        StringCipher.decrypt(byteArrayOf(), 146) -> {
                            tabsManager.selectTab(200)
                        }
                        StringCipher.decrypt(byteArrayOf(), 198) -> {
                            tabsManager.selectTab(3)
                        }
                        StringCipher.decrypt(byteArrayOf(), 76) -> {
                            ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 132)).navigation()
                        }
                        StringCipher.decrypt(byteArrayOf(), 154) -> {
                            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 159)).navigation()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews; the receiver refers to this activity, so it is
        // removed here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    /**
     * Only stores the launch URI; it is handled later, in the first updateTab call.
     */
    override fun onInitBundle(bundle: Bundle?) {
        //处理URI
        dataUri = intent.data?.toString()
        Logger.i(
            StringCipher.decrypt(byteArrayOf(), 205),
            StringDecoder.decode(byteArrayOf(), 88) + dataUri + StringDecoder.decode(byteArrayOf(), 94) + bundle
        )

        // Hands the activity to ExitAppApi and records an event whose name is decoded at runtime.
        ExitAppApi.canExit(this)
        EventHelper.onEvent(StringCipher.decrypt(byteArrayOf(), 177))

        // 收到回调后关闭当前页面
        KHReceiver {
            this@MainActivity.finish()
        }.attach(this)

        //生命周期
        lifecycle.addObserver(GuideLifecycle.instance)

        // 后台执行启动加载
        val loader = StartupTasks.loader
        // GlobalScope is not tied to this activity, so loader.load() keeps running on the default
        // dispatcher after the activity is destroyed.
        GlobalScope.launch {
            loader.load()
        }

    }

    /**
     * Built on first use, which is the first line of tab setup in initViews. The activity is
     * passed both as the host and as the callback, which is how TabsManager reaches getTabLayout
     * and getViewPager.
     */
    private val tabsManager by lazy {
        TabsManager(activity = this,
        clickCallback = this)
    }
    companion object {
        /**
         * Runs once when the class is initialized; the decoded result is not kept.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 101)
        }
    }

    /**
     * Queues a color task for each tab whose text contains one of two decoded markers, ignoring
     * case, preloads type 4 with the flag true, then selects the configured start tab.
     */
    override fun refresh() {
        Logger.i(StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 103))

        val viewModel = mViewModel as MainViewModel

        val vpContainer = getViewPager()
        val topBar = getTabLayout()
        Logger.i(StringDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 246))
        topBar.apply {
            //颜色重置
            repeat(tabCount) {
                getTabAt(it)?.let { tab ->
                    tab.text?.let {
                        when {
                            // The first marker is checked first, so text that contains both
                            // markers queues only PrimaryTabColorTask.
                            it.contains(StringCipher.decrypt(byteArrayOf(), 242), true) -> {
                                RulerGridManager.getInstance()
                                    .putItem(
                                        RulerGrid2Model(
                                            1,
                                            PrimaryTabColorTask(this@MainActivity)
                                        )
                                    )

                            }
                            it.contains(StringDecoder.decode(byteArrayOf(), 221), true) -> {
                                RulerGridManager.getInstance()
                                    .putItem(
                                        RulerGrid2Model(
                                            1,
                                            SecondaryTabColorTask(this@MainActivity)
                                        )
                                    )
                            }
                        }
                    }
                }
            }
        }

        TabPreloader.ks4Cache(this, 4, true)

        // 选中配置中的默认页
        val tabsConfig = KBeanService.getInstance().all
        // The start tab is -1 when there is no config. It is restrictedPosition while ConfigCenter
        // is restricted, and defaultPosition otherwise. For example, defaultPosition 2 without
        // restriction selects tab 2.
        val position = if (tabsConfig == null) {
            Logger.i(StringCipher.decrypt(byteArrayOf(), 145), StringDecoder.decode(byteArrayOf(), 190))
            -1
        } else if (ConfigCenter.isRestricted()) {
            tabsConfig.restrictedPosition
        } else {
            tabsConfig.defaultPosition
        }
        // Negative positions, including the -1 for a missing config, leave the current selection
        // unchanged.
        if (position >= 0) {
            tabsManager.selectTab(position)
        }

    }
}
