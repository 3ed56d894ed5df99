/*
 * Defines a cleaner-category scene by overriding SceneGuide hooks: card layout, the type ids it
 * answers to, its metadata item, its icon and an extra group of actions. Text fields come from
 * XorCipher or ByteStringDecoder calls, each with its own key. Each of the three actions only
 * waits 700 ms and then reports true.
 */
package app.scenes.function

import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.SceneItem
import app.data.records.TaggedAction
import app.scenes.ByteStringDecoder
import app.scenes.SceneResources
import app.scenes.XorCipher
import scenes.guide.SceneGuide
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay

class CleanFragment : SceneGuide() {

    override fun buildCardConfig(): ResourceEntry {
        // Passed as the fourth ResourceEntry argument; the other slots get an empty string, a
        // decoded value and two nulls.
        val top = IntPair(0, 35)
        return ResourceEntry(
            "",
            XorCipher.decode(byteArrayOf(), 30),
            null,
            top,
            null
        )
    }

    override fun getTypeIds(): MutableList<Int> {
        // Keeps the superclass ids and appends 26 and 4 without checking for duplicates; 26
        // matches the type set in createInfo.
        val ids = super.getTypeIds()
        ids.addAll(listOf(26, 4))
        return ids
    }

    override fun createInfo(): SceneItem {
        val f1 = XorCipher.decode(byteArrayOf(), 239)
        // Decoding alternates between two decoders, so each field must keep the decoder it is
        // paired with here, not only its key.
        val f2 = ByteStringDecoder.decodeString(byteArrayOf(), 221)
        val f3 = XorCipher.decode(byteArrayOf(), 232)
        val f4 = XorCipher.decode(byteArrayOf(), 107)
        val f5 = XorCipher.decode(byteArrayOf(), 247)
        val f6 = ByteStringDecoder.decodeString(byteArrayOf(), 148)
        val f7 = ByteStringDecoder.decodeString(byteArrayOf(), 74)
        val f8 = ByteStringDecoder.decodeString(byteArrayOf(), 110)
        return SceneItem(
            type = 26,
            sceneName = f1,
            sceneTitle = f2,
            sceneKey = f3,
            sceneIcon = "",
            sceneUrl = f4,
            sceneSummary = f5,
            sceneLabel = f6,
            sceneTag = f7,
            category = SceneCategory.CLEANER,
            sceneHint = f8
        )
    }

    override fun getIconRes() = SceneResources.ic__signaloptimization_function

    override fun getExtraView(): SceneGroup {
        val actions = ArrayList<TaggedAction>()
        actions.add(
            TaggedAction(
                XorCipher.decode(byteArrayOf(), 243)
            ) {
                // Suspends 700 ms, then reports success; run one after another, the three actions
                // take 2100 ms.
                delay(700)
                true
            }
        )
        actions.add(
            TaggedAction(
                XorCipher.decode(byteArrayOf(), 235)
            ) {
                delay(700)
                true
            }
        )
        actions.add(
            TaggedAction(
                XorCipher.decode(byteArrayOf(), 252)
            ) {
                delay(700)
                true
            }
        )
        // The group label uses key 243 with ByteStringDecoder, while the first action uses the
        // same key with XorCipher.
        return SceneGroup(
            ByteStringDecoder.decodeString(byteArrayOf(), 243), "", actions
        )
    }
}
