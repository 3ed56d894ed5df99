/*
 * Describes a scene guide entry that records itself as shown and then navigates through ARouter to
 * a route built by StringDecoder. It reports success or failure as a boolean instead of throwing.
 * It describes itself with a type-20 SceneItem whose text fields all come from decoded byte
 * arrays.
 */
package app.scenes.function

import android.content.Context
import app.SceneResources
import app.data.records.SceneItem
import cipher.text.StringDecoder
import codec.strings.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import scenes.guide.SceneGuide

open class OneKeySpeedEntry : SceneGuide() {
    
    override fun tryShow(context: Context): Boolean {
        return try {
            // markShown runs before the route is built, so the entry counts as shown even when
            // building or navigation throws and false is returned.
            markShown()
            ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 199)).navigation()
            true
        } catch (e: Exception) { false }
    }
    
    override fun shouldRequestPermission(): Boolean = true
    
    override fun createInfo(): SceneItem = SceneItem(
        type = 20, sceneName = StringDecoder.decodeString(byteArrayOf(), 125),
        sceneTitle = StringDecoder.decodeString(byteArrayOf(), 250),
        sceneKey = StringDecoder.decodeString(byteArrayOf(), 252),
        sceneIcon = StringDecoder.decodeString(byteArrayOf(), 143),
        sceneUrl = ByteStringDecoder.decode(byteArrayOf(), 202),
        sceneSummary = StringDecoder.decodeString(byteArrayOf(), 253),
        sceneLabel = StringDecoder.decodeString(byteArrayOf(), 89),
        sceneTag = StringDecoder.decodeString(byteArrayOf(), 239)
    )
    
    override fun getIconRes(): Int = SceneResources.scenes_app_manager_icon
}
