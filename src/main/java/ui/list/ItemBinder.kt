package ui.list

/** A list row binder for any item, as the news ad row names it. */
typealias ItemBinder = app.recycler.binder.ItemBinder
