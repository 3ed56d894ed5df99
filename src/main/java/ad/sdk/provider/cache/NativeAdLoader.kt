package ad.sdk.provider.cache

import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData

/** The native content of each loaded ad param, made on first ask and kept until the param is gone. */
class NativeAdLoader private constructor() {
    private val byId = HashMap<Int, NativeData>()

    fun getNativeData(param: ADParam): NativeData? {
        if (param.isDiscarded) {
            byId.remove(param.id)
            return null
        }
        return byId.getOrPut(param.id) { NativeData(param) }
    }

    companion object {
        private val shared by lazy { NativeAdLoader() }

        @JvmStatic
        fun getInstance(): NativeAdLoader = shared
    }
}
