/*
 * Shows keyed ad entries as list rows. Each row is a full-width FrameLayout wrapped once in a
 * ViewGroupContainer binder. Binding either starts a sized ad load for the entry's key, or passes
 * the row's container to the object returned by that first load. That object is stored on the
 * KeyedValue's extra field, so the entry keeps the state even when its row is recycled. Loads run
 * under the supplied lifecycle scope and report through itemsSource.
 */
package app.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.slot.AdSlot
import ads.nativead.container.ContainerFactory
import ads.nativead.container.ViewGroupContainer
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import app.adapt.model.Callback2
import app.news.R
import sdk.config.KeyedValue
import androidx.lifecycle.LifecycleOwner
import ui.list.ItemBinder

internal class NewsBlockAdapter(
    @JvmField val scope: LifecycleOwner,
    @JvmField val itemsSource: Callback2<AdResult<AdRequest>>
) : ItemBinder() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context)
        container.id = R.id.news_container_layout
        // Width follows the list while height wraps content, so the row sizes itself to whatever
        // fills the container.
        container.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ContainerHolder(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this binder is handed a holder or item of another
        // kind.
        holder as ContainerHolder
        val kv = item as KeyedValue
        val extra = kv.extra
        // The ad is requested on the first bind; later binds hand the new container to the existing loader.
        if (extra == null) {
            val callback =
                AdSlot.getInstance().loadAdWithSize(kv.key, holder.binder, scope, kv.value, callback = itemsSource)
            // Keeping the loader on the item, not the holder, lets any recycled holder pick it up
            // later.
            kv.extra = callback
        } else {
            extra.offer(holder.binder, kv.value)
        }
    }

    internal class ContainerHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val container = view as FrameLayout
        /**
         * Created once per holder, so every rebind of the same row offers the same binder.
         */
        @JvmField val binder: ViewGroupContainer = ContainerFactory.create(container)
    }
}
