/*
 * Renders a native ad in the tip layout, with no media container or animation. inflateLayout
 * inflates ad_render_tip_native with data binding and stores the binding. Every getter then reads
 * that binding, so inflateLayout must be called first.
 */
package app.ad.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.nativead.R
import app.ad.nativead.databinding.TipNativeBinding
import app.ad.model.card.AdCard
import ads.nativead.render.BaseNativeAdRenderer

class TipNativeHolder : BaseNativeAdRenderer() {

    /**
     * Reading this before inflateLayout throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TipNativeBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, adCard: AdCard): View {
        // Here parent only gives layout parameters, and the root is returned unattached.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.ad_render_tip_native, parent, false
        )
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun getClickableView(): View {
        return binding.clickableView
    }

    override fun getImageView(): ImageView {
        return binding.imageView
    }

}
