package app.base.core.util.view.state

/** The list's state holder the scroll listener is given: the list's adapter. */
typealias ViewState = androidx.recyclerview.widget.RecyclerView.Adapter<*>
