/*
 * Fallback creator: bind hides the title and turns on animation, while createFragment never
 * returns a fragment and always throws an AdsException with code 63.
 */
package app.router.fallback

import androidx.fragment.app.Fragment
import ads.config.naming.NewsConfig
import app.ads.present.PlaybackManager
import app.browser.action.Action
import app.flow.fragment.router.FragmentCreator
import app.flow.fragment.router.FragmentRouter
import app.navigation.ActivityLauncher
import com.tz.gg.pipe.AdsException
import text.cipher.StringDecoder

class FallbackFragmentRoute(request: FragmentRouter.RouteRequest) : FragmentCreator {
    override fun bind(launcher: ActivityLauncher) {
        launcher.showTitle = false
        launcher.animated = true
    }

    override fun createFragment(item: NewsConfig.NewsEntry, action: Action): Fragment {
        // advance runs before the throw, so its effect happens even though no fragment is
        // produced.
        PlaybackManager.advance()
        throw AdsException(
            63,
            StringDecoder.decodeString(byteArrayOf(), 229)
        )
    }
}
