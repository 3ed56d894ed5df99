// The list adapter whose item was tapped: the home view model marks the item there as seen.
package core.adapter

typealias ClickTarget = androidx.recyclerview.widget.RecyclerView.Adapter<*>
