/*
 * Supplies a card configuration, extends the inherited type ids with 22 and 2, and builds an extra
 * view group whose three actions each pause 700 ms, then report success.
 */
package app.scenes.function

import app.crypto.ByteStringDecoder
import app.crypto.XorCipher
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.TaggedAction
import scenes.guide.SceneGuide
import kotlinx.coroutines.delay

abstract class PowerSaveScenes : SceneGuide() {

    override fun buildCardConfig() = ResourceEntry(
        keyName = "", valueName = XorCipher.decode(byteArrayOf(), 246), start = null,
        end = IntPair(0, 68), step = IntPair(68, 114)
    )

    /**
     * apply mutates and returns the superclass list, so inherited ids stay first, followed by 22
     * then 2.
     */
    override fun getTypeIds() = super.getTypeIds().apply {
        addAll(listOf(22, 2))
    }

    override fun getExtraView(): SceneGroup {
        val actions = mutableListOf<TaggedAction>()
        actions.add(TaggedAction(ByteStringDecoder.decode(byteArrayOf(), 38)) {
            // delay is a suspend call, so this lambda runs inside a coroutine.
            delay(700)
            return@TaggedAction true
        })
        actions.add(TaggedAction(ByteStringDecoder.decode(byteArrayOf(), 29)) {
            delay(700)
            return@TaggedAction true
        })
        actions.add(TaggedAction(XorCipher.decode(byteArrayOf(), 105)) {
            delay(700)
            return@TaggedAction true
        })
        return SceneGroup(XorCipher.decode(byteArrayOf(), 234), "", actions)
    }
}
