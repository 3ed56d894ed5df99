package core.settings.remote.store.holder

/** Holder of the remote ad settings. */
object AdSettingsHolder {

    /** The remote ad settings by key, as the online config last delivered them. */
    object AdManager {
        @Volatile
        private var settings: Map<String, String>? = null

        /** The settings, or null before any arrived. */
        fun values(): Map<String, String>? = settings
    }
}
