/*
 * Lets a tab show its badge either as a count or as a dot.
 */
package app.tab.badge

interface BadgeTarget {
    fun setBadge(number: Int)
    fun setBadge(showNewTipsDot: Boolean)
}
