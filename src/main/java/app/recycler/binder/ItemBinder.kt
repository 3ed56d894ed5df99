package app.recycler.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

typealias ItemBinder = ItemViewBinder<Any, RecyclerView.ViewHolder>
