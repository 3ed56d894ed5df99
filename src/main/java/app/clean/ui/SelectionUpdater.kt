package app.clean.ui

import app.model.Payload

class SelectionUpdater(private val adapterOwner: DocumentSortFragment) : Function3<Boolean, Payload, Int, Unit> {
    override fun invoke(added: Boolean, payload: Payload, index: Int) {
        val docs = adapterOwner.adapterItems
        // Added: insert the payload's items right after the given position; otherwise drop them.
        if (added) docs.addAll(index + 1, payload.items)
        else docs.removeAll(payload.items)
        adapterOwner.adapter.setItems(adapterOwner.adapterItems)
        adapterOwner.adapter.notifyDataSetChanged()
    }
}
