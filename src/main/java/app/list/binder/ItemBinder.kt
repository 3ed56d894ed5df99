package app.list.binder

/** The feed's item binder under this name: multitype's ItemViewBinder (item type, view holder type). */
typealias ItemBinder<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
