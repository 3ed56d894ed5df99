/*
 * Carries one ad request: a placement id, optional lifecycle owner and renderer, a timeout and a
 * retry count from the constructor, plus ad info fields that are filled in later. Equality and
 * hashing use only the five constructor values, so requests that differ only in source, flags,
 * params, width or height compare equal.
 */
package ad.slot.model

import com.vellafen.api.biz.ad.entity.ad.AdSource

import ad.common.codec.text.bytes.ByteStringDecoder
import ads.nativead.render.NativeAdRenderer
import androidx.lifecycle.LifecycleOwner
import core.text.StringDecoder

/**
 * 描述广告请求
 */
class AdRequest(
    val placementId: String,
    var parent: LifecycleOwner? = null,
    var config: NativeAdRenderer? = null,
    var timeoutMillis: Long = 0,
    var retryCount: Int = 0
) {
    /*
    ad info
     */
    var source = AdSource.UNKNOWN
    var flags = 0
    var params: HashMap<String, String?>? = null
    var width = 0;
    var height = 0;

    fun putParam(k: String, v: String) {
        // The params map is created on the first putParam call and stays null until then.
        if (params == null) {
            params = HashMap()
        }

        params?.put(StringDecoder.decode(byteArrayOf(), 217), k)
        params?.put(StringDecoder.decode(byteArrayOf(), 102), v)
    }

    override fun toString(): String {
        return "${ByteStringDecoder.decode(byteArrayOf(), 193)}${placementId}${ByteStringDecoder.decode(byteArrayOf(), 245)}${parent != null}${ByteStringDecoder.decode(byteArrayOf(), 79)}${config != null}${ByteStringDecoder.decode(byteArrayOf(), 166)}${timeoutMillis}${ByteStringDecoder.decode(byteArrayOf(), 12)}${retryCount}${StringDecoder.decode(byteArrayOf(), 249)}${source}${StringDecoder.decode(byteArrayOf(), 103)}${flags})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false

        // Fields are checked in constructor order; parent and config use their own equals, so two
        // distinct owner or renderer objects make requests unequal.
        if (placementId != other.placementId) return false
        if (parent != other.parent) return false
        if (config != other.config) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (retryCount != other.retryCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same five values as equals with factor 31, counting a null parent or config as
        // 0.
        var result = placementId.hashCode()
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (timeoutMillis.hashCode())
        result = 31 * result + retryCount
        return result
    }
}
