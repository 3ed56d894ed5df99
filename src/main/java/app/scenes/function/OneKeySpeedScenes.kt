/*
 * Describes a type-27 scene guide that also answers to type ids 27, 12 and 26 on top of the base
 * set, and adds an extra view of three tagged actions. The first action drives SpeedManager, and
 * the other two only wait. The group title and action tags come from decoded byte arrays.
 */
package app.scenes.function

import app.SceneResources
import app.data.records.SceneGroup
import app.data.records.SceneItem
import app.data.records.TaggedAction
import boost.SpeedManager
import cipher.text.StringDecoder
import codec.strings.ByteStringDecoder
import kotlinx.coroutines.delay
import scenes.guide.SceneGuide

class OneKeySpeedScenes : SceneGuide() {
    
    override fun getTypeIds(): MutableList<Int> {
        // Appends to the list the base class returns, so any of these ids the base list already
        // holds will appear twice.
        val ids = super.getTypeIds()
        ids.addAll(listOf(27, 12, 26))
        return ids
    }
    
    override fun createInfo(): SceneItem = SceneItem(
        type = 27, sceneName = ByteStringDecoder.decode(byteArrayOf(), 64),
        sceneTitle = StringDecoder.decodeString(byteArrayOf(), 167),
        sceneKey = StringDecoder.decodeString(byteArrayOf(), 160),
        sceneIcon = StringDecoder.decodeString(byteArrayOf(), 165),
        sceneUrl = StringDecoder.decodeString(byteArrayOf(), 115),
        sceneSummary = StringDecoder.decodeString(byteArrayOf(), 171),
        sceneLabel = StringDecoder.decodeString(byteArrayOf(), 165),
        sceneTag = StringDecoder.decodeString(byteArrayOf(), 7)
    )
    
    override fun getIconRes(): Int = SceneResources.ic__mobilacceleration_function
    
    override fun getExtraView(): SceneGroup {
        val acts = mutableListOf<TaggedAction>()
        acts.add(TaggedAction(ByteStringDecoder.decode(byteArrayOf(), 70)) {
            SpeedManager.refreshState()
            // State is refreshed on both sides of boost, and the action returns true whatever
            // boost does.
            SpeedManager.boost()
            SpeedManager.refreshState()
            true
        })
        // The remaining steps only pause so the progress stays visible
        acts.add(TaggedAction(StringDecoder.decodeString(byteArrayOf(), 216)) {
            delay(700L)
            true
        })
        acts.add(TaggedAction(ByteStringDecoder.decode(byteArrayOf(), 35)) {
            delay(700L)
            true
        })
        return SceneGroup(StringDecoder.decodeString(byteArrayOf(), 74), "", acts)
    }
}
