package core.settings.remote.store

import core.settings.remote.store.holder.AdSettingsHolder

/**
 * Switch over the remote ad settings: [enabled] turns it on (off until set); it is active once
 * remote ad settings have arrived.
 */
class FeatureSwitch private constructor() {

    fun isActive(): Boolean = AdSettingsHolder.AdManager.values() != null

    companion object {
        val instance: FeatureSwitch by lazy { FeatureSwitch() }

        @Volatile
        @JvmStatic
        var enabled: Boolean = false
    }
}
