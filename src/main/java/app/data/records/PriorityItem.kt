/*
 * Orders items by priority alone, so rank, title, path and count, which starts at 1, never affect
 * sorting.
 */
package app.data.records

data class PriorityItem(val rank: Int, val title: String, val path: String, var priority: Int) : Comparable<PriorityItem> {

    var count = 1

    // Negative priorities are ordered after non-negative ones.
    override fun compareTo(other: PriorityItem): Int {
        return when {
            priority == other.priority -> 0
            // Non-negatives come first, then negatives, each ascending: priorities 3, -2, 0, -5
            // sort as 0, 3, -5, -2.
            priority <= -1 && other.priority > -1 || (priority <= -1) == (other.priority <= -1) && priority > other.priority -> 1
            else -> -1
        }
    }
}
