/*
 * Renders a native ad in the simple layout, which adds a call-to-action view. inflateLayout
 * inflates ad_render_simple_native with data binding and keeps the binding, and each getter
 * returns a view from it, so inflateLayout must run first.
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
import app.ad.nativead.databinding.SimpleNativeBinding
import app.ad.model.card.AdCard
import ads.nativead.render.BaseNativeAdRenderer

class SimpleNativeHolder : BaseNativeAdRenderer() {

    /**
     * Reading this before inflateLayout throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SimpleNativeBinding

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        adCard: AdCard
    ): View {
        // attachToRoot is false, so the returned root is not yet attached to parent.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.ad_render_simple_native, parent, false
        )
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun getCallToActionView(): TextView {
        return binding.callToActionView
    }
}
