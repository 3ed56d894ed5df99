/*
 * Routes an incoming deep link by the path of the intent's data URI. The path is split by a
 * separator. With three or more pieces, the second is matched against DeepLinkAd positions and, on
 * a match, is passed together with the third to a Router navigation. Shorter paths are resolved
 * through SettingsStore.lookup, and a non-empty result is built as a route and opened after a flag
 * is stored in FragmentHolder. Every branch ends by finishing this activity.
 */
package app.deeplink

import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd

import lib.app.base.common.ui.activity.BaseActivity
import lib.app.base.common.ui.holder.FragmentHolder
import lib.app.base.common.util.log.VLog
import lib.routing.core.nav.launcher.Router
import lib.secure.strings.codec.impl.StringDecoder
import app.settings.store.SettingsStore

import o00OOO0O.o0oooOo0.ooOOoO0_2

class DeepLinkActivity : BaseActivity() {
    companion object {}

    override fun onCreateContent() {
        val dataUri = intent.data
        val host = dataUri?.path

        // A missing data URI or an empty path logs an error and finishes without routing.
        if (host.isNullOrEmpty()) {
            VLog.scoped(StringDecoder.decode(byteArrayOf(), 210))
                .e(StringDecoder.decode(byteArrayOf(), 102))
            finish()
            return
        }
        VLog.scoped(StringDecoder.decode(byteArrayOf(), 210))
            .d(StringDecoder.decode(byteArrayOf(), 166) + host)
        // For a path that begins with the separator, element 0 is empty, so the two meaningful
        // segments sit at indices 1 and 2; any later segments are ignored.
        val hosts = host.split(ooOOoO0_2.oOOooo00(byteArrayOf(), 40))
        if (hosts.size >= 3) {
            VLog.scoped(StringDecoder.decode(byteArrayOf(), 210))
                .d(
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 40) + hosts[1] +
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 192) + hosts[2]
                )
            var gst: DeepLinkAd? = null
            // Linear search; the first DeepLinkAd whose position equals hosts[1] wins.
            for (value in DeepLinkAd.values()) {
                if (value.position == hosts[1]) {
                    gst = value
                    break
                }
            }
            if (gst != null) {
                Router.getInstance()
                    .build(ooOOoO0_2.oOOooo00(byteArrayOf(), 125))
                    .withString(StringDecoder.decode(byteArrayOf(), 225), gst.position)
                    .withString(StringDecoder.decode(byteArrayOf(), 92), hosts[2])
                    .navigation()
            } else {
                VLog.scoped(StringDecoder.decode(byteArrayOf(), 210))
                    .d(ooOOoO0_2.oOOooo00(byteArrayOf(), 187) + host)
            }
            // The activity finishes whether or not a DeepLinkAd matched, and the settings lookup
            // is skipped.
            finish()
            return
        }

        // The result arrives through a callback, so the activity stays open until it runs; both
        // outcomes finish it.
        SettingsStore.instance.lookup(host) { target ->
            if (target.isNotEmpty()) {
                if (FragmentHolder.instance == null) {
                    FragmentHolder.instance = FragmentHolder()
                }
                // The flag is set in the holder before navigation starts.
                FragmentHolder.instance!!.set(StringDecoder.decode(byteArrayOf(), 138), true)
                val context = ARouterContext(this)
                val readuRoute = context.router.build(target)
                // The activity finishes before navigation, which runs through the ARouterContext's
                // baseContext rather than through this finishing activity.
                finish()
                readuRoute.navigation(context.baseContext)
            } else {
                finish()
            }
        }
    }
}
