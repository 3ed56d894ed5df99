// Stand-in for the ad SDK's slot configuration (not served): the slots are ready when the SDK's
// loaded ad config (com.vimedia ADConfig) holds any position; each read of [liveData] answers that.
package com.vendor.adlib.ad.slot.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapt.model.ApiResult
import com.vimedia.core.kinetic.config.ADConfig

/** Whether the ad slots are ready: success means an ad may be shown. */
class SceneConfig private constructor() {

    val liveData: LiveData<ApiResult<Boolean>>
        get() {
            if (pending) return MutableLiveData()
            val ready = !ADConfig.getInstance().oOOo0OO0.isNullOrEmpty()
            return MutableLiveData(ApiResult(if (ready) 0 else NO_AD, null, ready))
        }

    companion object {
        const val NO_AD = -1

        /** Test switch: the SDK's slot configuration has not arrived yet, so nothing is answered. */
        @JvmField
        var pending = false

        private val instance by lazy { SceneConfig() }

        @JvmStatic
        fun get(): SceneConfig = instance
    }
}
