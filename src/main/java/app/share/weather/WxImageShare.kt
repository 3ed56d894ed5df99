/*
 * Takes an image path passed to accept and hands it, with the share type, to SocialManager for
 * sharing. If social agent 1 is unsupported, it shows a short Toast instead, and a flag set there
 * triggers a second ToastUtils call at the end.
 */
package app.share.weather

import android.widget.Toast

import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager

import encoded.strings.StringDecoder

import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2

import app.main.base.core.di.holder.ComponentHolder

import app.ui.toast.ToastUtils

import app.util.codec.strings.decode.TextDecoder

class WxImageShare<T>(
    private val shareType: Int,
    private val WXManager: WXManager
) : ooOOoO0_2<Any> {

    override fun accept(t: Any?) {
        // The cast fails for a null or non-String argument, so only a String path reaches the map.
        t as String
        val map = mutableMapOf<String, String>(
            "imagePath" to t,
            "type" to shareType.toString(),
            "shareType" to 0.toString()
        )
        var isToast = false
        if (!SocialManager.getInstance()
                .isSupportSocialAgent(1)
        ) {
            Toast.makeText(ComponentHolder.baseAppComponent.application(),
                TextDecoder.decode(byteArrayOf(), 54), Toast.LENGTH_SHORT).show()
            // Sharing was not possible, so the follow-up call below runs
            isToast = true
        } else {
            SocialManager.getInstance()
                .share(hashMapOf<String, String>().apply {
                    put(StringDecoder.decShare(byteArrayOf(), 235), TextDecoder.decode(byteArrayOf(), 78))
                    put(TextDecoder.decode(byteArrayOf(), 11), shareType.toString())
                    // Map entries are copied after the two decoded pairs, so any key matching one
                    // of those takes the map's value.
                    for (key in map.keys) {
                        put(key, map.getValue(key))
                    }
                })
        }
        if (isToast) {
            ToastUtils.showToast("")
        }
    }
}
