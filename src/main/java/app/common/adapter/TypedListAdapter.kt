package app.common.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** A list adapter whose rows are drawn by the binder registered for each item's type. */
open class TypedListAdapter : MultiTypeAdapter() {
    fun setItems(list: Collection<Any>) {
        items = list.toList()
    }
}
