/*
 * Defines a scene guide whose info record, card config, icon and step group are built from decoded
 * strings and fixed numbers. getExtraView fills the shared taskItems list once with three actions,
 * each of which waits 700 ms and reports true. showFragment runs the info's sceneImage callback,
 * if set, and then closes the host activity.
 */
package app.scenes.function

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.util.text.codec.Codec
import app.scenes.core.SceneResources
import scenes.guide.SceneGuide
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.SceneItem
import app.data.records.TaggedAction
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import secure.strings.XorCipher

/**
 * 微信缓存清理功能
 */
class WechatCacheCleanScenes(
    private val onFinish: (() -> Unit)?
) : SceneGuide() {
    /**
     * Filled by getExtraView only while empty, so anything added here first stops the three
     * default actions being added.
     */
    var taskItems: MutableList<TaggedAction> = mutableListOf()

    /**
     * The caller's onFinish callback is passed as the record's last argument.
     */
    override fun createInfo(): SceneItem {
        return SceneItem(
            100,
            XorCipher.decode(byteArrayOf(), 59),
            XorCipher.decode(byteArrayOf(), 191),
            Codec.decode(byteArrayOf(), 108),
            Codec.decode(byteArrayOf(), 188),
            XorCipher.decode(byteArrayOf(), 160),
            Codec.decode(byteArrayOf(), 90),
            Codec.decode(byteArrayOf(), 50),
            "",
            onFinish
        )
    }

    /**
     * The two ranges, 0 to 60 and 60 to 114, share the boundary value 60.
     */
    override fun buildCardConfig(): ResourceEntry {
        return ResourceEntry(
            "",
            Codec.decode(byteArrayOf(), 156),
            null,
            IntPair(0, 60),
            IntPair(60, 114)
        )
    }

    /**
     * The decor and style arguments are not used here.
     */
    override fun showFragment(activity: FragmentActivity, decor: ViewGroup, style: ScenesLandingStyle) {
        info.sceneImage?.invoke()
        activity.finish()
    }

    override fun shouldRequestPermission(): Boolean {
        return true
    }

    override fun getIconRes(): Int {
        return SceneResources.ic_wechat_function
    }

    /**
     * The isEmpty guard stops repeated calls from adding the three actions again. If they run one
     * after another, the waits add up to about 2.1 s (3 × 700 ms).
     */
    override fun getExtraView(): SceneGroup {
        if (taskItems.isEmpty()) {
            taskItems.add(TaggedAction(XorCipher.decode(byteArrayOf(), 152)) {
                delay(700)
                true
            })
            taskItems.add(TaggedAction(Codec.decode(byteArrayOf(), 53)) {
                delay(700)
                true
            })
            taskItems.add(TaggedAction(Codec.decode(byteArrayOf(), 33)) {
                delay(700)
                true
            })
        }
        return SceneGroup(Codec.decode(byteArrayOf(), 125), "", taskItems)
    }
}
