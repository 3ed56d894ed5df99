package core.settings.remote.store.holder

import app.config.fetch.RemoteConfig

/** Holder of the remote ad settings. */
object AdSettingsHolder {

    /** The remote ad settings by key, as the online config last delivered them. */
    object AdManager {
        /** The settings (the fetched app config's params), or null before any arrived. */
        fun values(): Map<String, String>? = RemoteConfig.current?.params
    }
}
