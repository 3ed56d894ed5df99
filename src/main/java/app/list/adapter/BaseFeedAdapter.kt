package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** Item binder of the feed list: one per feed item layout, picked by the item type. */
typealias BaseFeedAdapter = ItemViewBinder<Any, RecyclerView.ViewHolder>
