package app.feed.ui

import app.base.ui.navigation.Destination
import app.core.widget.list.state.callback.Listener

/**
 * Pairs a label with a navigation destination.
 */
class NamedTarget(val label: String, val target: Destination)
{
    /** The target as the page context the feed graphs hand the view model factory, when it is one. */
    @JvmField
    val listener: Listener? = target as? Listener
}
