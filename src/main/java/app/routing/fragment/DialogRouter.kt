/*
 * Opens a dialog through the router and, once that dialog emits, may show an ad dialog over it.
 * showDialog copies fields of a PageModel into the route's string extras and then navigates. If
 * the result is not a BaseDialogFragment, it logs and returns. Otherwise it attaches the fragment,
 * and the subscriber checks that the activity is still resumed before it attaches an
 * AdDialogFragment whose results go to EventReporter.
 */
package app.routing.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.assets.AppLog
import app.ad.dialog.AdDialogFragment
import app.common.navigation.router.Router
import app.feed.ui.PageModel
import app.util.text.codec.bytes.ByteStringDecoder
import app.widget.dialog.fragment.base.BaseDialogFragment
import crypto.XorCipher
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 对话框路由器：通过路由打开对话框，对话框回调时若页面仍处于前台则弹出广告对话框
 */
object DialogRouter {

    /**
     * Runs once, when the object is first accessed; the decoded value is discarded.
     */
    init {
        ByteStringDecoder.decodeString(byteArrayOf(), 37)
    }

    fun showDialog(activity: FragmentActivity, item: PageModel) {
        val postcard = Router.RouteBuilder.getInstance().build(XorCipher.StringDecoder.decodeString(byteArrayOf(), 23))
        postcard.withString(XorCipher.StringDecoder.decodeString(byteArrayOf(), 208), item.prefix)
        postcard.withString(ByteStringDecoder.decodeString(byteArrayOf(), 7), item.secondaryText.toString())
        // An empty suffix is left out of the extras rather than passed as an empty string.
        if (item.suffix.isNotEmpty()) {
            postcard.withString(XorCipher.StringDecoder.decodeString(byteArrayOf(), 58), item.suffix)
        }

        // With a safe cast, both a null route result and a result of any other type land in the
        // null branch.
        val fragment = postcard.navigation() as? BaseDialogFragment
        if (fragment == null) {
            val tag = XorCipher.StringDecoder.decodeString(byteArrayOf(), 30)
            // 自后向前逐字节与前一字节异或，还原内嵌字符串
            val bytes = byteArrayOf()
            // The loop runs from the end so that each byte is combined with its predecessor before
            // that predecessor changes. The first byte then gets a fixed constant instead.
            for (index in 42 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 151).toByte()
            AppLog.logInfo(tag, String(bytes, Charsets.UTF_8))
            // Returns without attaching anything or touching the activity.
            return
        }

        val manager = activity.supportFragmentManager
        // The fragment is re-attached under its own existing tag.
        fragment.attach(manager, fragment.tag).subscribeBy {
            // The ad is shown only if, when the emission arrives, the activity is neither
            // destroyed nor finishing and is RESUMED. Otherwise the emission is dropped.
            if (!activity.isDestroyed && !activity.isFinishing &&
                activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // 自后向前逐字节与前一字节异或，还原内嵌字符串
                val bytes = byteArrayOf()
                for (index in 8 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 172).toByte()
                val decoded = String(bytes, Charsets.UTF_8)
                // The same decoded string is the first AdParams value and the end of the attach
                // tag, which ties the tag to that value.
                AdDialogFragment.factory.newInstance(
                    AdDialogFragment.AdParams(decoded, true, false, false),
                    EventReporter
                ).attach(activity.supportFragmentManager, XorCipher.StringDecoder.decodeString(byteArrayOf(), 175) + decoded).show()
            }
        }
    }
}
