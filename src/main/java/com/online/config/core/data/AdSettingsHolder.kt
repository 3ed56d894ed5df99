package com.online.config.core.data

import app.cache.debug.AppProxy
import app.config.fetch.ConfigResponseMapper
import app.config.fetch.RemoteConfig
import app.config.fetch.SessionManager
import app.config.fetch.buildCommonParams
import app.config.fetch.sign
import com.online.config.core.OnlineModule
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref

/** Holds the online config module's settings: the app config fetched from the config server. */
object AdSettingsHolder {

    object AdManager {

        @Volatile
        private var running: Disposable? = null

        /** The app config in force, null before the first fetch. */
        @JvmStatic
        fun getSettings(): SessionManager.Session? = SessionManager.getSession()

        /**
         * Fetches the app config: the signed common parameters go to appCfg, the reply is mapped by
         * [ConfigResponseMapper] and a config with any module becomes the session. A fetch already
         * under way is kept unless [force]. A failure records the attempt time.
         */
        @JvmStatic
        fun update(force: Boolean) {
            val current = running
            if (!force && current != null && !current.isDisposed) return
            current?.dispose()
            AppProxy.instance.appCfgState().set(AppProxy.CfgStates.FETCHING)
            running = fetch(sign(buildCommonParams().toMutableList()))
        }

        /** Asks appCfg with the signed parameters [value] and keeps what comes back; [update] calls it. */
        @JvmStatic
        fun fetch(value: String): Disposable {
            val mapped = Ref.ObjectRef<Deferred<*>?>()
            AppProxy.instance.appCfgState().set(AppProxy.CfgStates.FETCHING)
            return OnlineModule.api()
                .fetchOnlineConfig(value)
                .subscribeOn(Schedulers.io())
                .map(ConfigResponseMapper<Any, Any>(mapped))
                .subscribe({ config -> apply(config as RemoteConfig) }, { fail() })
        }

        private fun apply(config: RemoteConfig) {
            RemoteConfig.current = config
            if (config.hasAnyConfig()) SessionManager.storeSession(config)
            else SessionManager.lastUpdated.postValue(System.currentTimeMillis())
            AppProxy.instance.appCfgState().set(AppProxy.CfgStates.OK)
        }

        private fun fail() {
            AppProxy.instance.appCfgState().set(AppProxy.CfgStates.FAILED)
            SessionManager.lastUpdated.postValue(System.currentTimeMillis())
        }
    }
}
