package app.news.list.data.model.channel

import android.content.Context
import app.core.common.base.data.handler.ResultHandler

/**
 * A CPU feed tab's page context (TabInfo.channel): the CPU feed graphs (DependencyGraph,
 * FragmentDependencyGraph) load the tab's articles with it and hand it to the view model factory.
 */
open class NewsChannel(base: Context) : ResultHandler(base)
