package app.clean.ui

import app.model.Payload

/**
 * A group header of the media list was opened or closed ([Payload.flag]): shows the group's entries
 * under the header again, or takes them out of the shown list.
 */
class MediaCategoryListener(private val fragment: CyleLorFragment) : (Boolean, Payload, Int) -> Unit {
    override fun invoke(open: Boolean, payload: Payload, position: Int) {
        val shown = fragment.displayItems
        val first = position + 1
        if (open) {
            if (first >= shown.size || shown[first] is Payload) shown.addAll(first, payload.items)
        } else {
            while (first < shown.size && shown[first] !is Payload) shown.removeAt(first)
        }
        fragment.adapter.oooO000O(shown)
        fragment.adapter.notifyDataSetChanged()
    }
}
