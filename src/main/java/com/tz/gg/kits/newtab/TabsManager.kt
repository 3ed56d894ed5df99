/*
 * Builds and refreshes the tabs of an activity's pager, and updates tab badges when local
 * broadcasts arrive. reloadTabs reads items from tabsView, creates fragments for selectable items
 * that lack one, drops unusable items, passes the rest to the lazily built adapter, then gives
 * each TabLayout tab a custom view and title. As a LifecycleObserver, the receiver is registered
 * on ON_CREATE and unregistered on ON_DESTROY, so the instance must observe the lifecycle before
 * create. The selection listener and the badge receiver both read adapter.items by tab position,
 * so they depend on reloadTabs having aligned the items with the tabs.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.framework.core.ui.activity.base.BaseActivity
import app.logging.ActivityLogger
import app.feature.core.ui.tabs.TabUtils
import app.feature.core.ui.tabs.TabsView
import app.tabs.pager.adapter.TabPagerAdapter
import app.tab.badge.BadgeTarget
import app.tab.badge.TabConstants
import app.tabs.pager.model.TabItem
import com.google.android.material.tabs.TabLayout
import o00OOO0O.o0oooOo0.ooOOoO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

/**
 * 标签页管理器
 * 负责管理 Activity 中的 Tab 页面、徽标更新、广播监听等
 */
class TabsManager (
    val activity: BaseActivity,
    val clickCallback: core.kit.base.widget.tabs.TabHost
) : LifecycleObserver {
    /**
     * Built once, when the manager is constructed, from the click callback. Every later step reads
     * the tab layout, pager and item list through it.
     */
    val tabsView: TabsView = core.kit.base.widget.tabs.TabHostView(clickCallback)
    /**
     * Only delegates, so the first load and any later reload run the same steps.
     */
    fun initTabs() = reloadTabs()

    /**
     * Created on first access, usually in reloadTabs, and tied to the activity's fragment manager.
     */
    val adapter: TabPagerAdapter by lazy {
        TabPagerAdapter(activity.supportFragmentManager)
    }

    /**
     * On selection, restyles the tab with the adapter item at the same index. A tab position
     * beyond adapter.items would throw.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            val position = tab.position
            // 更新选中态
            tabsView.updateTab(position, adapter.items[position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Handles one action. A hint above zero sets a numeric badge; otherwise the selected flag sets
     * an on/off badge. If extras are missing, type and hint default to -1 and the flag to false.
     */
    val tabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 32), ooOOoO0_2.oOOooo00(byteArrayOf(), 232) + action)

            when (action) {
                ooO00ooO.ooO00ooO(byteArrayOf(), 237) -> {
                    val type = intent.getIntExtra(ooO00ooO.ooO00ooO(byteArrayOf(), 140), -1)
                    val isSelected = intent.getBooleanExtra(ooO00ooO.ooO00ooO(byteArrayOf(), 106), false)
                    val hint = intent.getIntExtra(ooO00ooO.ooO00ooO(byteArrayOf(), 80), -1)

                    ActivityLogger.logInfo(ooO00ooO.ooO00ooO(byteArrayOf(), 28), ooOOoO0_2.oOOooo00(byteArrayOf(), 210) + isSelected + ooOOoO0_2.oOOooo00(byteArrayOf(), 214) + hint)

                    // Example: hint 3 gives setBadge(3). A hint of 0, or none at all (-1), gives
                    // setBadge(isSelected).
                    if(hint > 0) {
                        val tab = TabUtils.findTabByType(tabsView.tabLayout, adapter.items, type)
                        // If no tab matches the type, the broadcast is logged and dropped with no
                        // badge change.
                        if (tab == null) {
                            ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 43), ooOOoO0_2.oOOooo00(byteArrayOf(), 23) + type)
                            return
                        }
                        val customView  = tab.customView
                        // Custom views that don't implement BadgeTarget are left unchanged.
                        if (customView is BadgeTarget) {
                            customView.setBadge(hint)
                        }
                    } else {
                        val tab = TabUtils.findTabByType(tabsView.tabLayout, adapter.items, type)
                        if (tab == null) {
                            ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 194), ooO00ooO.ooO00ooO(byteArrayOf(), 92) + type)
                            return
                        }
                        val customView  = tab.customView
                        if (customView is BadgeTarget) {
                            customView.setBadge(isSelected)
                        }
                    }
                }
            }
        }
    }

    // ==================== 公共方法 ====================

    /**
     * 加载标签数据
     */
    fun reloadTabs() {
        ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 142), ooO00ooO.ooO00ooO(byteArrayOf(), 182))

        val list = tabsView.tabs
        // A null or empty list leaves the pager and adapter untouched, and the adapter is not
        // attached.
        if(list.isNullOrEmpty()) {
            ActivityLogger.logDebug(ooOOoO0_2.oOOooo00(byteArrayOf(), 225), ooO00ooO.ooO00ooO(byteArrayOf(), 166))
            return
        }

        ActivityLogger.logInfo(ooO00ooO.ooO00ooO(byteArrayOf(), 4), ooO00ooO.ooO00ooO(byteArrayOf(), 195))

        //init fragment
        list.forEach { item ->
            if(!item.isSelectable) {
                ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 75), ooOOoO0_2.oOOooo00(byteArrayOf(), 231) + item.title + ooOOoO0_2.oOOooo00(byteArrayOf(), 211))
            } else if (item.fragment != null) {
                // 已经初始化过，不再重复
            } else {
                // Tries createFragment first, then fragmentSource. Any Throwable is caught, so one
                // failing item keeps a null fragment and is filtered out below instead of aborting
                // the reload.
                var fragment: Fragment? = null
                try {
                    fragment = item.createFragment()
                    if(fragment == null) {
                        fragment = item.fragmentSource?.get()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Stored on the item so later reloads skip it. A null result is retried on the
                // next reload.
                item.fragment = fragment
            }
        }

        ActivityLogger.logInfo(ooO00ooO.ooO00ooO(byteArrayOf(), 250), ooO00ooO.ooO00ooO(byteArrayOf(), 24))
        // Filters a copy, so tabsView's own list keeps its unselectable and failed items.
        val items = list.toMutableList()
            .apply {
                removeIf { !it.isSelectable || it.fragment == null }
            }

        ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 239), ooO00ooO.ooO00ooO(byteArrayOf(), 146) + items.size)

        // Attached only once. Later reloads just push new items through update.
        if(tabsView.viewPager.adapter == null) {
            tabsView.viewPager.adapter = adapter
        }
        adapter.update(items)

        ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 158), ooO00ooO.ooO00ooO(byteArrayOf(), 155) + tabsView.tabLayout.tabCount)

        //init tab
        val count = tabsView.tabLayout.tabCount
        // The loop reads adapter.items[i] for each tab index, so the tab count must not exceed the
        // filtered item count. Missing tabs are skipped.
        for (i in 0..<count) {
            val tab = tabsView.tabLayout.getTabAt(i)
            if(tab != null) {
                val item: TabItem = adapter.items[i]
                // The creator's result is cast to View, so a creator returning anything else
                // throws here.
                val view = TabConstants.instance.viewCreator.create(activity, tab, item) as View
                val tag = ooOOoO0_2.oOOooo00(byteArrayOf(), 171)
                val builder = StringBuilder()
                ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o00o0Oo0(byteArrayOf(), 126, builder, i)
                ActivityLogger.logInfo(tag, builder.append(ooO00ooO.ooO00ooO(byteArrayOf(), 72)).append(item.title).toString())
                tab.text = item.title
                tab.customView = view
            }
        }

        // Runs after every tab has its custom view, so the refresh sees the final views.
        tabsView.refresh()

        //done
        ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 202), ooOOoO0_2.oOOooo00(byteArrayOf(), 133))
    }

    /**
     * Paired with onDestroy, so the receiver stays registered only while the activity lives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 120), ooOOoO0_2.oOOooo00(byteArrayOf(), 38))

        val filter = IntentFilter()
        filter.addAction(ooO00ooO.ooO00ooO(byteArrayOf(), 44))
        LocalBroadcastManager.getInstance(activity).registerReceiver(tabReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ActivityLogger.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 49), ooO00ooO.ooO00ooO(byteArrayOf(), 161))

        LocalBroadcastManager.getInstance(activity).unregisterReceiver(tabReceiver)
    }

    fun selectTab(position: Int) {
        // The value is matched the same way the receiver matches a broadcast type. If nothing
        // matches, no tab is selected.
        TabUtils.findTabByType(tabsView.tabLayout, adapter.items, position)?.select()
    }

    companion object {
        /**
         * Runs once, when the class is first used, before any instance is built.
         */
        init {
            ooO00ooO.ooO00ooO(byteArrayOf(), 45)
        }
    }
}
