/*
 * Supplies a news-style native ad layout to the base renderer. inflateLayout creates the view
 * binding, and the getters then hand the base class its media, icon, title and body views from
 * that binding.
 */
package app.ad.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.nativead.databinding.RenderNewsBinding
import app.ad.model.card.AdCard
import ads.nativead.render.BaseNativeAdRenderer

class NewsNativeAdView : BaseNativeAdRenderer() {

    /**
     * Set only in inflateLayout; calling any getter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RenderNewsBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, card: AdCard): View {
        // The root is not attached here; parent only supplies layout params, and the caller places
        // the returned view.
        binding = RenderNewsBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun getTitleView(): TextView? {
        return binding.titleView
    }

    override fun getBodyView(): TextView? {
        return binding.bodyView
    }
}
