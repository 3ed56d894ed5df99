/*
 * Creates the ad close page for a route request. bind sets up the launcher with an equal bound on
 * all four sides. createFragment turns the request into a FlowPath, dispatches an event with that
 * path's parameters, and returns an AdCloseFragment. That fragment's status callback is a
 * FlowPathAcceptor, which sends further events tagged with the same path parameters.
 */
package ad.flow.fragment

import androidx.fragment.app.Fragment
import app.adapt.model.Callback2
import app.base.kit.ui.view.page.ScreenMetrics
import app.browser.action.Action
import app.cache.debug.EventDispatcher
import ads.config.naming.NewsConfig
import app.flow.fragment.router.FragmentCreator
import app.flow.fragment.router.FragmentRouter.RouteRequest
import app.navigation.ActivityLauncher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class AdFlowFragmentFactory(val holder: RouteRequest) : FragmentCreator {
    override fun bind(launcher: ActivityLauncher) {
        launcher.pageSize = 0x11
        launcher.setBounds(ScreenMetrics.bound(), ScreenMetrics.bound(), ScreenMetrics.bound(), ScreenMetrics.bound())
        launcher.animated = true
    }

    override fun createFragment(item: NewsConfig.NewsEntry, action: Action): Fragment {
        val path = holder.toFlowPath()
        // This event fires on every fragment creation, before any ad result arrives.
        EventDispatcher.dispatchEvent(decodeString(byteArrayOf(), 40), path.getParam())
        return AdCloseFragment.newInstance(decodeString(byteArrayOf(), 227), FlowPathAcceptor<AdStatus>(path))
    }

    class FlowPathAcceptor<T : Any>(private val path: FlowPath) : Callback2<AdStatus> {
        /**
         * A null status, or an ordinal other than 3, 4 or 6, dispatches nothing.
         */
        override fun accept(item: AdStatus?) {
            if (null != item) {
                // events are keyed on the AdStatus ordinal
                when (item.ordinal) {
                    3 -> EventDispatcher.dispatchEvent(decodeString(byteArrayOf(), 221), path.getParam())
                    4 -> EventDispatcher.dispatchEvent(decodeString(byteArrayOf(), 97), path.getParam())
                    6 -> EventDispatcher.dispatchEvent(decodeString(byteArrayOf(), 75), path.getParam())
                    else -> {}
                }
            }
        }
    }

    companion object {
        init {
            decodeString(byteArrayOf(), 7)
        }
    }
}

// Undoes the chained XOR applied to embedded string bytes.
internal fun decodeString(bytes: ByteArray, key: Int): String {
    // Walks downward so each byte is XORed with its predecessor while that predecessor is still
    // unchanged. The array is modified in place. For example, bytes {1, 3} with key 2 give
    // bytes[1] = 3 xor 1 = 2, then bytes[0] = 1 xor 2 = 3.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
