/*
 * Defines a scene built on ShortVideoCleanScene that extends the inherited type ids, describes
 * itself with a SceneItem of id 5 in the WIFI category, and supplies its own icon.
 */
package app.scenes.function

import com.vellafen.sceneslib.entity.SceneCategory
import app.main.scenes.SceneResources
import app.data.records.SceneItem
import text.cipher.XorCipher
import app.util.text.codec.decode.Decoders

class HotVideoFunction : ShortVideoCleanScene() {

    /**
     * Adds 5, 1, 10 and 16 after whatever ids the parent returns, without removing duplicates.
     */
    override fun getTypeIds(): MutableList<Int> = super.getTypeIds().also{
        it.addAll(listOf(5, 1, 10, 16)) }

    override fun createInfo(): SceneItem {
        return SceneItem(
            5,
            XorCipher.decode(byteArrayOf(), 127),
            Decoders.decode(byteArrayOf(), 27),
            XorCipher.decode(byteArrayOf(), 44),
            "",
            Decoders.decode(byteArrayOf(), 204),
            Decoders.decode(byteArrayOf(), 92),
            XorCipher.decode(byteArrayOf(), 85),
            Decoders.decode(byteArrayOf(), 239),
            category = SceneCategory.WIFI,
            sceneHint = Decoders.decode(byteArrayOf(), 183)
        )
    }


    override fun getIconRes(): Int= SceneResources.ic_hortvideo_function

}
