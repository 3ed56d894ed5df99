/*
 * Supplies a single-media native ad layout to the base renderer, exposing only its media container
 * and icon view; title and body getters are not overridden here.
 */
package app.ad.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.nativead.databinding.RenderSingleMediaBinding
import app.ad.model.card.AdCard
import ads.nativead.render.BaseNativeAdRenderer

class SingleMediaNativeAdView : BaseNativeAdRenderer() {

    /**
     * Assigned in inflateLayout, which must run before either getter, or access throws.
     */
    lateinit var binding: RenderSingleMediaBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, card: AdCard): View {
        // Inflated without attaching; parent only gives layout params, and the root is returned
        // for the caller to place.
        binding = RenderSingleMediaBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun getIconView(): ImageView{
        return binding.iconView
    }
}
