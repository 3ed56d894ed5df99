/*
 * Supplies the scene guide for type ids 10, 1, 8 and 16, and branches on the ScenesManager
 * simple-mode flag. In simple mode it shows one-key-clean fragments for the page and the landing
 * header and recommends at most one id. Otherwise it defers to the base guide. It also declines
 * permission requests, shows JunkScenesFragment as its dialog and builds a SceneItem of type 10.
 */
package app.scenes.function

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.assets.FragmentLogger
import app.common.ext.arrangeIds
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneItem
import app.junk.viewmodel.JunkScenesFragment
import app.landing.content.OneKeyCleanFragment
import app.scenes.SceneResources
import app.scenes.landing.header.report.OneKeyCleanHeaderFragment
import app.strings.StringDecoder
import app.text.TextDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.guide.SceneGuide

class GarbageCleaningScenesFunction : SceneGuide() {
    /**
     * addAll changes the list super returns, so these four ids follow the base ids.
     */
    override fun getTypeIds(): MutableList<Int> {
        val mutableList = super.getTypeIds()
        mutableList.addAll(listOf(10, 1, 8, 16))
        return mutableList
    }

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, fromType: ScenesLandingStyle) {
        // The flag is read on every call, so the choice follows its current value.
        if (ScenesManager.getInstance().isSimpleMode()) {
            FragmentLogger.showFragment(activity.supportFragmentManager, OneKeyCleanFragment(), container.id, "")
        } else {
            super.showFragment(activity, container, fromType)
        }
    }

    override fun showLanding(activity: FragmentActivity, container: ViewGroup, fromType: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isSimpleMode()) {
            FragmentLogger.showFragment(activity.supportFragmentManager, OneKeyCleanHeaderFragment(), container.id, "")
        } else {
            super.showLanding(activity, container, fromType)
        }
    }

    override fun shouldRequestPermission(): Boolean {
        // 不走权限
        return false
    }

    override fun showDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Callback2<Boolean>
    ) {
        // The callback is attached before the fragment is shown in the container.
        val fragment = JunkScenesFragment().also { it.visibilityCallback = callback }
        FragmentLogger.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun createInfo(): SceneItem {
        val what =  TextDecoder.decode(ByteArray(0),75)
        val who =  StringDecoder.decode(ByteArray(0),117)
        val where =  TextDecoder.decode(ByteArray(0),150)
        val why =  TextDecoder.decode(ByteArray(0),29)
        val how =  StringDecoder.decode(ByteArray(0),97)
        val max =  TextDecoder.decode(ByteArray(0),169)
        // Type 10 matches the first id added in getTypeIds. Empty strings fill the fifth and
        // eighth positions.
        return SceneItem(
            10,
            what,
            who,
            where,
            "",
            why,
            how,
            "",
            sceneHint = max
        )
    }

    override fun getRecommendIds(): List<Int> {
        if (ScenesManager.getInstance().isSimpleMode()) {
            // take(1) returns at most one id. It returns an empty list when arrangeIds yields
            // none.
            return unshownIds.arrangeIds().take(1)
        }
        return super.getRecommendIds()
    }

    override fun getIconRes(): Int {

            return SceneResources.ic_garbagecleaning_function
    }

    override fun buildCardConfig(): ResourceEntry {
        // The ranges 0 to 65 and 65 to 92 are adjacent and together cover 0 to 92.
        return  ResourceEntry("",TextDecoder.decode(ByteArray(0),41),null,IntPair(0,65),IntPair(65,92))
    }
}
