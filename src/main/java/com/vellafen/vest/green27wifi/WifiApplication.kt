package com.vellafen.vest.green27wifi

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.ad.lifecycle.ForegroundAdTracker
import app.ad.session.ForegroundTracker
import app.base.holder.ComponentHolder
import app.browser.base.config.model.AppConfig
import app.cache.debug.AppProxy
import app.bravara.BravaRaDirector
import app.browser.callback.EventBusHolder
import app.browser.callback.IntentHandler
import app.lifecycle3.AppLifecycleObserver
import app.lifecycle3.BaseViewModel
import app.lifecycle3.DefaultAppDelegate
import app.lifecycle4.LifecycleDispatcher
import app.news.impl.ShowWhenLockedCallbacks
import app.sdk.lifecycle.ActivityTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import java.util.concurrent.Callable

/**
 * The app's Application. Its start-up lives in [Delegate], the app's [BaseViewModel]
 * (an application-like base created with the Application), to which it forwards its life.
 */
class WifiApplication : Application(), EventBusHolder {

    private val delegate = Delegate(this)

    /** Activities (by class name) shown over the lock screen. */
    val showWhenLocked = ShowWhenLockedCallbacks()

    /** The app bus's launch-intent handler (the lock screen's open-app button hands its intent here). */
    override fun intentHandler(): IntentHandler = delegate.getConfig()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        delegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        delegate.onCreate()
    }

    override fun onTerminate() {
        delegate.onTerminate()
        super.onTerminate()
    }

    class Delegate(private val host: WifiApplication) : BaseViewModel(host) {

        override fun provideConfig(): AppConfig = AppConfig(
            (host.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
            Callable { host.applicationInfo.loadLabel(host.packageManager).toString() },
        )

        /** The launch-intent handler. */
        override fun getConfig(): IntentHandler = BravaRaDirector()

        override fun createModules(): List<IAppCallback> = listOf(
            app.startup.AppStartupCallback(),
            app.startup3.AppStartupCallback(),
            app.init.AppInitCallback(),
            app.init3.AppLifecycleCallback(),
            app.ad.session.AdSlotModule(),
        )

        override fun onCreate() {
            MMKV.initialize(host)
            ComponentHolder.install(host)
            AppProxy.getInstance() // counts the activities from the start on (AppLifecycleObserver reads it)
            RouteTables.register()
            ARouter.init(host)
            DefaultAppDelegate.getInstance().register(host)
            host.registerActivityLifecycleCallbacks(LifecycleDispatcher.getInstance())
            host.registerActivityLifecycleCallbacks(host.showWhenLocked)
            host.registerActivityLifecycleCallbacks(ActivityTracker())
            host.registerActivityLifecycleCallbacks(ForegroundAdTracker.analytics.value)
            host.registerActivityLifecycleCallbacks(AppLifecycleObserver())
            host.registerActivityLifecycleCallbacks(ForegroundTracker.instance.value)
            super.onCreate()
        }
    }
}
