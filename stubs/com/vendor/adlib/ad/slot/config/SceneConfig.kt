// STAND-IN: the ad SDK's slot configuration is not served and not rebuilt here. This stand-in
// answers at once that no ad is configured, so the open-screen (splash) ad step fails fast and the
// splash goes on.
package com.vendor.adlib.ad.slot.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapt.model.ApiResult

/** Whether the ad slots are ready: success means an ad may be shown. */
class SceneConfig private constructor() {

    val liveData: LiveData<ApiResult<Boolean>> =
        MutableLiveData(ApiResult(NO_AD, "no ad SDK in this build", false))

    companion object {
        const val NO_AD = -1

        private val instance by lazy { SceneConfig() }

        @JvmStatic
        fun get(): SceneConfig = instance
    }
}
