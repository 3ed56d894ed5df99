/*
 * Builds an ad panel fragment for a routed flow. It copies the step ad names for steps 1 to 4, the
 * origin, the flow key, the parameters and the enabled flag into a FlowAdInfo, then passes that
 * info to an AdPFragment as a parcelable argument.
 */
package ad.flow.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.adapt.model.Callback2
import app.browser.action.Action
import app.codec.text.StringDecoder
import app.flow.fragment.router.FragmentCreator
import app.flow.fragment.router.FragmentRouter
import app.navigation.ActivityLauncher
import app.popup.flow.FlowAdInfo
import ads.config.naming.NewsConfig
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class AdPanelLauncher(private val request: FragmentRouter.RouteRequest) : FragmentCreator {

    override fun bind(launcher: ActivityLauncher) {
        launcher.pageIndex = 1
        launcher.animated = false
        launcher.enabled = 1
        launcher.visible = false
    }

    override fun createFragment(handler: NewsConfig.NewsEntry, access: Action): Fragment {
        val info = request
        val path = info.toFlowPath()
        // The closable flag comes from the news entry, not from the route request.
        val adInfo = FlowAdInfo(100, handler.isClosable)
        adInfo.stepAdName1 = path.getStepAdName(1)
        adInfo.stepAdName2 = path.getStepAdName(2)
        adInfo.stepAdName3 = path.getStepAdName(3)
        adInfo.stepAdName4 = path.getStepAdName(4)
        adInfo.from = path.from
        adInfo.setFlowKey(path.getFlowKey())
        adInfo.params = path.param
        adInfo.active = info.enabled

        // When the panel reports zero or fewer remaining pages, the continuation runs; for
        // example, a count of 2 does nothing, and a count of 0 resumes the flow.
        val callback = Callback2<Int> { count ->
            if (count <= 0) {
                access.run()
            }
        }
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(byteArrayOf(), 216), adInfo)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        fragment.pageCountListener = callback
        return fragment
    }
}
