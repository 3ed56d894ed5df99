package com.vellafen.sceneslib.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.hpkandroidsma.glactsio.R
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.sceneslib.data.TipItem

/** Draws a [TipItem] row: its icon (hidden when it has none) and its text. */
class TipItemBinder : ItemViewBinder<TipItem, TipItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val text: TextView = view.findViewById(R.id.tv_tip)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.scenes_item_ap_tip, parent, false))

    override fun onBindViewHolder(holder: Holder, item: TipItem) {
        if (item.icon != 0) {
            holder.icon.setImageResource(item.icon)
            holder.icon.visibility = View.VISIBLE
        } else {
            holder.icon.visibility = View.GONE
        }
        holder.text.text = item.text
    }
}
