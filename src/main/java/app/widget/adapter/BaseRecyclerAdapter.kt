package app.widget.adapter

import com.drakeet.multitype.ItemViewBinder

/** Item binder of a multi-type list: the adapters register it per item class. */
typealias BaseRecyclerAdapter<T, VH> = ItemViewBinder<T, VH>
