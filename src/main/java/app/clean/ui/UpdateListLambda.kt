package app.clean.ui

import app.model.Payload

// Inserts a group's items after its row when expanded, removes them when collapsed.
class UpdateListLambda(val host: AdapterHost) : (Boolean, Payload, Int) -> Unit {
    override fun invoke(pick: Boolean, payload: Payload, position: Int) {
        val list = host.owner
        val ids = payload.items
        if (pick) {
            list.displayItems.addAll(position + 1, ids)
        } else {
            list.displayItems.removeAll(ids)
        }
        list.getAdapter().setData(list.displayItems)
        list.getAdapter().notifyDataSetChanged()

    }
}
