/*
 * Binds native ad slot requests to recycler rows. Each row gets an ad container, and each request
 * loads its ad once through AdSlot, then keeps the returned renderer so later binds reuse it. Load
 * status reaches statusListener through AdStatusForwarder.
 */
package app.ad.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.nativead.R
import app.ad.nativead.model.NativeAdRequest
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import ads.nativead.container.ContainerFactory
import app.base.adapter.BaseRecyclerAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import shared.ad.render.DefaultNativeAdRenderer
import androidx.lifecycle.LifecycleOwner

class NativeAdAdapter(val placement: LifecycleOwner, val statusListener: Callback2<in AdStatus>) :
    BaseRecyclerAdapter<NativeAdRequest, NativeAdAdapter.NativeAdViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NativeAdViewHolder {
        val view = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return NativeAdViewHolder(view)
    }

    override fun onBindViewHolder(holder: NativeAdViewHolder, item: NativeAdRequest) {
        val adItemRenderer = item.renderer
        // A null renderer means this request has not been loaded yet. The returned renderer is
        // stored on the item, so a later rebind calls offer with the new holder's container
        // instead of loading again.
        if (adItemRenderer == null) {
            item.renderer = AdSlot.instance.load(
                item.adSlotId,
                holder.adView,
                placement,
                item.slotOptions ?: DefaultNativeAdRenderer(),
                callback = AdStatusForwarder(this)
            )
        } else {
            // slotOptions falls back to DefaultNativeAdRenderer here as well, matching the first
            // load.
            adItemRenderer.offer(holder.adView, item.slotOptions ?: DefaultNativeAdRenderer())
        }
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val adContainer: FrameLayout = view.findViewById(R.id.item_ad_layout)

        /**
         * Created once per holder, so every item later bound to this holder is offered the same
         * container.
         */
        val adView = ContainerFactory.createContainer(adContainer)
    }
}
