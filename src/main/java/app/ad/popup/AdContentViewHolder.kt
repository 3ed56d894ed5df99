/*
 * Supplies a native ad renderer with its layout and inner views. inflateLayout inflates the
 * content-ad layout into a data binding and stores it. Each getter then returns one view from that
 * binding. inflateLayout must run before any getter, because reading the lateinit binding earlier
 * throws.
 */
package app.ad.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.model.card.AdCard
import ads.nativead.render.BaseNativeAdRenderer
import app.feed.ui.LayoutIds
import app.feed.ui.databinding.ContentAdViewBinding

/** Inflates the custom content-ad layout and binds the logical inner views. */
class AdContentViewHolder : BaseNativeAdRenderer() {

    /**
     * Set only by inflateLayout, and each call replaces it, so the getters return views from the
     * most recently inflated layout.
     */
    lateinit var binding: ContentAdViewBinding

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getIconView(): ImageView = binding.iconView

    override fun getCallToActionView(): TextView = binding.callToActionView

    override fun getBodyView(): TextView = binding.bodyView

    override fun getImageView(): ImageView = binding.imageView

    override fun inflateLayout(context: Context, parent: ViewGroup, ad: AdCard): View {
        // attachToRoot is false, so the caller decides where the root goes; the ad argument is not
        // used.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.es_content_ad_view, parent, false, null)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return run({
            binding.titleView
        })
    }
}
