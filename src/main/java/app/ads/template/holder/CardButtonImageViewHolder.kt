/*
 * Inflates a card layout with title, body, icon and media container views through data binding,
 * and returns those views from the base renderer's getter overrides. inflateLayout must run before
 * any getter, since each getter reads the binding it assigns.
 */
package app.ads.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ads.nativead.render.BaseNativeAdRenderer
import app.ad.model.card.AdCard
import app.ads.template.R
import app.ads.template.databinding.CardButtonImageBinding

class CardButtonImageViewHolder : BaseNativeAdRenderer() {

    /**
     * Only inflateLayout assigns this, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardButtonImageBinding

    override fun getTitleView(): TextView = binding.title

    override fun getBodyView(): TextView = binding.body

    override fun getIconView(): ImageView = binding.icon

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View {
        // attachToRoot is false, so parent only supplies layout params and the returned root is
        // not yet added to it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad__tmpl_card_btn_image,
            parent,
            false
        )
        return binding.root
    }
}
