package com.base.core.lib.common.adapter

import android.annotation.SuppressLint
import com.drakeet.multitype.MultiTypeAdapter

/** Multi-type list adapter whose [setItems] replaces the list and redraws it. */
class SimpleMultiTypeAdapter : MultiTypeAdapter() {
    @SuppressLint("NotifyDataSetChanged")
    @JvmName("replaceItems")
    fun setItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
