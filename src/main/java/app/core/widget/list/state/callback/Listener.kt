package app.core.widget.list.state.callback

import android.content.Context
import app.base.ui.navigation.Destination
import app.core.common.base.data.handler.ResultHandler

/**
 * The page context a NamedTarget leads to (its [Destination]): the news-server graphs (ObjectInjector,
 * NewsServerDependencyGraph) read it as the target's listener and hand it to the view model factory.
 */
open class Listener(base: Context) : ResultHandler(base), Destination
