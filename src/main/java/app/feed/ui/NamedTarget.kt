package app.feed.ui

import app.base.ui.navigation.Destination

/**
 * Pairs a label with a navigation destination.
 */
class NamedTarget(val label: String, val target: Destination)
