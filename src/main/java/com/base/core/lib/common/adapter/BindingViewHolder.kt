package com.base.core.lib.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Row holder over a data binding; [bindItem] shows the row's item. */
abstract class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindItem(item: Any?, position: Int)
}
