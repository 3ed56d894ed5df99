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
            prepareShow()
            ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 199)).navigation()
            true
        } catch (e: Exception) { false }
    }
    
    override fun shouldRequestPermission(): Boolean = true
    
    override fun createInfo(): SceneItem = SceneItem(
        id = 20, title = StringDecoder.decodeString(byteArrayOf(), 125),
        subtitle = StringDecoder.decodeString(byteArrayOf(), 250),
        description = StringDecoder.decodeString(byteArrayOf(), 252),
        category = StringDecoder.decodeString(byteArrayOf(), 143),
        path = ByteStringDecoder.decode(byteArrayOf(), 202),
        tags = StringDecoder.decodeString(byteArrayOf(), 253),
        type = StringDecoder.decodeString(byteArrayOf(), 89),
        size = StringDecoder.decodeString(byteArrayOf(), 239)
    )
    
    override fun getIconRes(): Int = SceneResources.scenes_app_manager_icon
}
