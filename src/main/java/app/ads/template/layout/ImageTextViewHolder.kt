/*
 * Renders a native ad card with media, icon, call-to-action, body and title views, all taken from
 * one ImageTextBinding. inflateLayout creates that binding, and every view getter reads from it.
 */
package app.ads.template.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.render.BaseNativeAdRenderer
import app.ad.model.card.AdCard
import app.feed.ui.databinding.ImageTextBinding

class ImageTextViewHolder  : BaseNativeAdRenderer() {

    /**
     * Set only by inflateLayout. Calling a getter before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageTextBinding

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getIconView(): ImageView = binding.icon

    override fun getCallToActionView(): TextView = binding.callToAction

    override fun getBodyView(): TextView = binding.body

    override fun getTitleView(): TextView = binding.title

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        item: AdCard
    ): View {
        val inflater = LayoutInflater.from(context)
        binding =
            ImageTextBinding.inflate(
                inflater,
                parent,
                false
            )
        return binding.root
    }
}
