package app.widget.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** Multi-type list adapter whose rows are replaced as a whole by [submitList]. */
open class NetworkCheckViewModel : MultiTypeAdapter() {

    fun submitList(list: List<Any>) {
        items = list
    }
}
