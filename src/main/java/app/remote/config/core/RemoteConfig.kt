package app.remote.config.core

import com.vimedia.core.kinetic.config.ADConfig

/** The remote config as the ad SDK delivered it: its ad positions ([featureStatusTable]). */
class RemoteConfig private constructor() {

    val featureStatusTable: ADConfig get() = ADConfig.getInstance()

    companion object {
        val instance: RemoteConfig by lazy { RemoteConfig() }
    }
}
