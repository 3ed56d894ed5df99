/*
 * Shows a CardItem as a row with an icon and a summary text: onCreateViewHolder inflates the row
 * and looks up both views once into an ApkViewHolder, and onBindViewHolder fills them from each
 * item.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.remote.model.CardItem
import app.feed.ui.LayoutIds
import app.feed.ui.ViewIds
import app.recycler.binder.ItemBinder

class ApkSceneAdapter : ItemBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ApkViewHolder(inflater.inflate(LayoutIds.nf_item_scenes_pre_apk, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as ApkViewHolder
        // Both casts throw ClassCastException unless this binder gets its own holder type and a
        // CardItem.
        val cardItem = item as CardItem
        viewHolder.icon.setImageDrawable(cardItem.icon)
        viewHolder.sizeText.text = cardItem.summary
    }

    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(ViewIds.apk_icon_iv)
        val sizeText: TextView = view.findViewById(ViewIds.apk_size_tv)
    }
}
