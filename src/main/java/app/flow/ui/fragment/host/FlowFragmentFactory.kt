/*
 * Builds the fragment for a flow route and links ad status changes to event reporting.
 * decodeChained rebuilds text from byte arrays, and createFragment and both reporters use it for
 * their strings. Each fragment gets its own FlowStatusReporter holding the request's FlowPath, so
 * those events carry path parameters. The shared AdStatusReporter reports without them.
 */
package app.flow.ui.fragment.host

import androidx.fragment.app.Fragment
import app.adapt.model.Callback2
import app.browser.action.Action
import app.cache.debug.EventDispatcher
import app.flow.fragment.router.FragmentCreator
import app.flow.fragment.router.FragmentRouter
import app.navigation.ActivityLauncher
import app.util.metrics.ScreenMetrics
import app.util.strings.XorStringDecoder
import ads.config.naming.NewsConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * 逐字节与前一字节异或，再用 key 还原首字节，得到字符串
 */
internal fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // Decodes in place and returns the text, and lastIndex must be size minus one. Walking
    // downward matters because each byte is XORed with a predecessor that is still encoded. For
    // example, [1, 3] with key 5 gives 3 xor 1 = 2, then 1 xor 5 = 4, so [4, 2].
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

/**
 * 根据流量路径创建Fragment
 */
class FlowFragmentFactory(@JvmField val flowSource: FragmentRouter.RouteRequest) : FragmentCreator {

    companion object {
        init {
            val bytes = byteArrayOf()
            decodeChained(bytes, bytes.size - 1, 166)
        }
    }

    /**
     * Sets the launcher's page size, bounds and animation, and all four bounds take the same
     * ScreenMetrics dimension.
     */
    override fun bind(launcher: ActivityLauncher) {
        launcher.pageSize = 17
        launcher.setBounds(ScreenMetrics.dimension(), ScreenMetrics.dimension(), ScreenMetrics.dimension(), ScreenMetrics.dimension())
        launcher.animated = true
    }

    override fun createFragment(newsEntry: NewsConfig.NewsEntry, action: Action): Fragment {
        val decodedText = decodeChained(byteArrayOf(), 9, 85)
        // The path is read once here and captured by this fragment's FlowStatusReporter.
        val path = flowSource.toFlowPath()
        return UnlockRedPackFragment.new(decodeChained(byteArrayOf(), 8, 227), decodedText, FlowStatusReporter(path), AdStatusReporter)
    }

    private class FlowStatusReporter(private val path: FlowPath) : Callback2<AdStatus> {

        /**
         * A null status is ignored. Matching is by ordinal, so reordering AdStatus changes which
         * branch runs. Ordinal 4 sends three events in a fixed order, each with the same path
         * parameters.
         */
        override fun accept(t: AdStatus?) {
            if (t != null) {
                when (t.ordinal) {
                    3 -> {
                        val source = decodeChained(byteArrayOf(), 11, 230)
                        EventDispatcher.dispatchEvent(source, path.getParam())
                    }
                    4 -> {
                        EventDispatcher.dispatchEvent(XorStringDecoder.primaryEventKey(), path.getParam())
                        EventDispatcher.dispatchEvent(XorStringDecoder.secondaryEventKey(), path.getParam())
                        EventDispatcher.dispatchEvent(XorStringDecoder.tertiaryEventKey(), path.getParam())
                    }
                    6 -> {
                        val source = decodeChained(byteArrayOf(), 18, 114)
                        EventDispatcher.dispatchEvent(source, path.getParam())
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private object AdStatusReporter : Callback2<AdStatus> {

        /**
         * Single shared instance with no path, so its events carry no parameters, and only
         * ordinals 3 and 4 report anything.
         */
        override fun accept(t: AdStatus?) {
            if (t != null) {
                when (t.ordinal) {
                    3 -> EventDispatcher.reportEvent(decodeChained(byteArrayOf(), 14, 141))
                    4 -> EventDispatcher.reportEvent(decodeChained(byteArrayOf(), 15, 2))
                    else -> {
                    }
                }
            }
        }
    }
}
