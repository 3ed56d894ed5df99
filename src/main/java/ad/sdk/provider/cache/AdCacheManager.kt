package ad.sdk.provider.cache

import ad.core.impl.wrapper.base.adapter.BaseAdWrapper

/** The ads on screen by their param id, so that the SDK's reports reach their listeners. */
class AdCacheManager private constructor() {
    val adsById = HashMap<Int, BaseAdWrapper?>()

    companion object {
        private val shared by lazy { AdCacheManager() }

        @JvmStatic
        fun getInstance(): AdCacheManager = shared
    }
}
