/*
 * Defines the scene guide for the wifi hotspot check. It adds type id 15 to the parent's ids and
 * supplies card resources and a SceneItem for that id. It also chooses which fragment fills a
 * given container: showLanding places a PermissionHeaderFragment, and showDialog places a
 * WifiApFragment that reports a Boolean result through the supplied callback.
 */
package app.scenes.function

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.codec.text.strings.StringDecoder
import app.adapt.model.Callback2
import app.scenes.base.fragment.FragmentHelper
import app.scenes.wifi.R
import scenes.guide.SceneGuide
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneItem
import app.scenes.networktest.launcher.PermissionHeaderFragment
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import guard.strings.StringCipher

/**
 * Description:wifi热点检测
 */
class HotspotSceneLanding : SceneGuide() {

    override fun buildCardConfig(): ResourceEntry =
        ResourceEntry("", StringDecoder.decode(byteArrayOf(), 15), null, IntPair(0, 68), IntPair(68, 114))

    override fun getTypeIds(): MutableList<Int> {
        // The parent's list is extended in place rather than rebuilt, so the ids the parent
        // contributes stay ahead of the appended 15.
        val result = super.getTypeIds()
        // wifi热点
        result.addAll(listOf(15))
        return result
    }

    override fun showLanding(activity: FragmentActivity, parent: ViewGroup,style:ScenesLandingStyle) {
        FragmentHelper.showFragment(activity.supportFragmentManager, PermissionHeaderFragment(), parent.id, "")
    }

    override fun showDialog(activity: FragmentActivity, parent: ViewGroup, callback: Callback2<Boolean>) {
        val fragment = WifiApFragment().also{
            // The callback is attached before the fragment is handed to FragmentHelper, so it is
            // already set when the fragment reports its result.
            it.resultCallback = callback
        }
        FragmentHelper.showFragment(activity.supportFragmentManager, fragment, parent.id, "")
    }

    /**
     * The leading 15 matches the type id added in getTypeIds, and the category is WIFI.
     */
    override fun createInfo(): SceneItem = SceneItem(
        15,
        StringCipher.decrypt(byteArrayOf(), 10),
        StringCipher.decrypt(byteArrayOf(), 226),
        StringCipher.decrypt(byteArrayOf(), 231),
        "",
        StringDecoder.decode(byteArrayOf(), 222),
        StringCipher.decrypt(byteArrayOf(), 46),
        "",
        StringDecoder.decode(byteArrayOf(), 115),
        category = SceneCategory.WIFI,
        sceneHint = StringCipher.decrypt(byteArrayOf(), 224),
    )

    override fun getIconRes(): Int {
        return R.drawable.ic_hotspot_function
    }

    override fun isSkippable(): Boolean {
        return true
    }


}
