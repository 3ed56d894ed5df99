/*
 * Adapts a softly referenced AdContainer to AdHolder by resolving an Activity or Context from it
 * and placing an ad view in its parent. When the reference is unset or cleared, every getter
 * returns null and setContent throws.
 */
package ad.log.listener

import ads.nativead.host.AdContainer
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.sdk.bridge.api.AdHolder
import java.lang.ref.SoftReference
import text.crypt.XorCipher
import app.strings.text.codec.bytes.ByteStringDecoder

class AdViewHolder : AdHolder {
    @JvmField
    var containerRef: SoftReference<AdContainer>? = null

    val holder
        get() = containerRef?.get()

    // Falls back to the activity behind the container's parent view
    override val activity: Activity?
        get() = holder?.activity ?: run {
            var context : Context? = holder?.parent?.context
            // Activity is tested before ContextWrapper because an Activity is itself a
            // ContextWrapper; only one wrapper layer is unwrapped, so a wrapper around another
            // wrapper yields null.
            when(context) {
                is Activity -> context
                is ContextWrapper -> context.baseContext as? Activity
                else -> null
            }
        }

    val context: Context?
        get() = holder?.activity ?: holder?.parent?.context

    // Replaces the container's content with the given view
    override fun setContent(view: View?, msg: String) {
        if(view == null) throw Exception(XorCipher.decode(byteArrayOf(), 10) + msg + "]")
        val parent = holder?.parent
            ?: throw Exception(ByteStringDecoder.decode(byteArrayOf(), 27) + msg + "]")
        // Clearing first leaves the new view as the parent's only child.
        parent.removeAllViews()
        parent.addView(view)
    }
}
