/*
 * Builds the fragment for a flow route. bind sets the launcher's transition duration, edges and
 * overlap, and createFragment turns the stored request into a FlowPath, dispatches two events
 * around a log line, then asks the router for a fragment that carries that path and the source's
 * enabled flag. A router result that is not a Fragment ends in an exception rather than a null
 * return.
 */
package ad.flow.fragment

import androidx.fragment.app.Fragment
import app.browser.action.Action
import app.cache.debug.EventDispatcher
import app.flow.fragment.router.FragmentCreator
import app.flow.fragment.router.FragmentRouter
import app.lock.screen.ResourceLookup
import app.navigation.ActivityLauncher
import app.navigation.ExtraKeys
import app.util.strings.XorStringDecoder
import ads.config.naming.NewsConfig
import com.tz.gg.appproxy.config.bean.FlowPath
import text.cipher.StringDecoder
import app.util.frequency.FrequencyFragment
import app.text.decode.ByteStringDecoder
import app.route.launcher.Router

class FlowFragmentRoute(@JvmField val request: FragmentRouter.RouteRequest) : FragmentCreator {
    override fun bind(launcher: ActivityLauncher) {
        launcher.transitionDuration = 17
        // All four edges take separate results of the same boundsValue call.
        launcher.setEdges(
            FrequencyFragment.boundsValue(),
            FrequencyFragment.boundsValue(),
            FrequencyFragment.boundsValue(),
            FrequencyFragment.boundsValue()
        )
        launcher.allowOverlap = true
    }

    override fun createFragment(item: NewsConfig.NewsEntry, action: Action): Fragment {
        // The path is converted once, and that same object feeds both events, the log line and the
        // serializable extra.
        val flowPath: FlowPath = request.toFlowPath()
        EventDispatcher.dispatchEvent(XorStringDecoder.decodeString03(), flowPath.param)
        val logger = ResourceLookup.openFifth()
        // the prefix bytes are decoded in place
        val prefix = byteArrayOf()
        // decodeInPlace changes the array itself, so it must run before String(prefix) reads it in
        // the log line below.
        XorStringDecoder.decodeInPlace(prefix, 233)
        logger.log("${String(prefix, Charsets.UTF_8)}${StringDecoder.decodeString(byteArrayOf(),
            223
        )}${flowPath.flowKey}]")
        EventDispatcher.dispatchEvent(XorStringDecoder.decodeString17(), flowPath.param)
        // The flag is read when the fragment is created, so later changes to the source do not
        // reach this fragment.
        val entryEnabled = request.source.isEnabled()
        // The as? cast with the elvis turns both a null result and a non-Fragment result into a
        // NullPointerException.
        return Router.RouteBuilder.create()
            .postcardFor(ByteStringDecoder.decode(byteArrayOf(),
                15
            ))
            .withSerializable(ExtraKeys.keyTag, flowPath)
            .withBoolean(StringDecoder.decodeString(byteArrayOf(),
                107
            ), entryEnabled)
            .navigation() as? Fragment
            ?: throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(),
                159
            ))
    }
}
