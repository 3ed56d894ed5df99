package app.flow.fragment.router

import android.content.Context
import app.browser.action.Action
import ads.config.naming.NewsConfig
import app.navigation.ActivityLauncher
import app.router.fallback.FallbackFragmentRoute
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * Opens the page of a flow: the creator registered for the flow's style makes the page, binds the launcher
 * and the launcher starts the host page with it.
 */
object FragmentRouter {

    /** What started a flow (the unlock, the home key...): a flow runs its entry only while its source is on. */
    fun interface Source {
        fun isEnabled(): Boolean
    }

    /** A flow to open: its path and the source that asked for it. */
    class RouteRequest(@JvmField val flowPath: FlowPath, @JvmField val source: Source) {
        val enabled: Boolean get() = source.isEnabled()

        fun toFlowPath(): FlowPath = flowPath
    }

    private val creators = HashMap<String, (RouteRequest) -> FragmentCreator>()

    /** Registers the creator factory of a flow [style]. */
    @JvmStatic
    fun register(style: String, factory: (RouteRequest) -> FragmentCreator) {
        synchronized(creators) { creators[style] = factory }
    }

    /** The creator of the request's style; a style with no creator gets the fallback route, which moves the flow on. */
    @JvmStatic
    fun creatorFor(request: RouteRequest): FragmentCreator =
        synchronized(creators) { creators[request.flowPath.style] }?.invoke(request) ?: FallbackFragmentRoute(request)

    /**
     * Makes the page of [request] for [entry] and starts its host. A creator that cannot make a page throws
     * (com.tz.gg.pipe.AdsException) after handing the flow on to [next].
     */
    @JvmStatic
    fun open(context: Context, request: RouteRequest, entry: NewsConfig.NewsEntry, next: Action) {
        val creator = creatorFor(request)
        val fragment = creator.createFragment(entry, next)
        val launcher = ActivityLauncher(context, fragment)
        creator.bind(launcher)
        launcher.start()
    }
}
