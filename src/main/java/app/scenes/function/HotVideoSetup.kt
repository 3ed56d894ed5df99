/*
 * Defines a scene built on QqCacheCleanScenes that, when shown, opens a decoded route and records
 * itself as shown, and describes itself with a SceneItem of id 17.
 */
package app.scenes.function

import android.content.Context
import app.data.records.SceneItem
import app.permission.request.RouteNavigator
import text.cipher.XorCipher
import app.util.text.codec.decode.Decoders

open class HotVideoSetup : QqCacheCleanScenes() {
    /**
     * Navigates before marking shown and returns true whatever the navigation did.
     */
    override fun tryShow(context: Context): Boolean {
        RouteNavigator.navigate(context, Decoders.decode(byteArrayOf(), 215))
        // Uses the default argument of the base scene's method
        markShown()
        return true
    }

    override fun createInfo() :SceneItem{
        return SceneItem(
 17,
 Decoders.decode(byteArrayOf(), 75),
 Decoders.decode(byteArrayOf(), 19),
 Decoders.decode(byteArrayOf(), 178),
 "",
 XorCipher.decode(byteArrayOf(), 141),
 XorCipher.decode(byteArrayOf(), 61),
 XorCipher.decode(byteArrayOf(), 35),
 XorCipher.decode(byteArrayOf(), 248)
    )
    }
}
