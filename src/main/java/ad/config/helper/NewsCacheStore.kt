package ad.config.helper

import app.ads.slot.LoggerConfig
import app.sdk.core.adapt.SceneConfig
import com.vimedia.core.kinetic.config.ADConfig

/** Turns the ad positions of the loaded ad config into the slot registry in force (LoggerConfig.sinks). */
class NewsCacheStore private constructor() {

    fun parseGlobalConfig(positions: ADConfig.ADPositionList) {
        LoggerConfig.getInstance().sinks.postValue(SceneConfig(collectPositionEntries(positions)))
    }

    companion object {
        private val lazyInstance by lazy { NewsCacheStore() }

        fun getInstance(): NewsCacheStore = lazyInstance
    }
}
