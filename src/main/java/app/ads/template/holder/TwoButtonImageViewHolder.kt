/*
 * Inflates a two-button card through data binding and returns its title, call-to-action, icon,
 * body and media container views from the base renderer's getter overrides. The layout's extra
 * button is routed to an outside listener. Call inflateLayout before any getter, as each one reads
 * the binding it assigns.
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
import app.ads.template.databinding.TwoButtonImageBinding

class TwoButtonImageViewHolder : BaseNativeAdRenderer() {

    /**
     * Exposed as a plain field to Java callers. It is read at click time, so it may be set after
     * inflation, and while it is null a tap on the extra button does nothing.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Set only by inflateLayout, and earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TwoButtonImageBinding

    override fun getTitleView(): TextView = binding.title

    override fun getCallToActionView(): TextView = binding.callToAction

    override fun getIconView(): ImageView = binding.icon

    override fun getBodyView(): TextView = binding.body

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View {
        // With attachToRoot false, the returned root is not added to parent, which only supplies
        // layout params.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad__tmpl_two_btn_image,
            parent,
            false
        )
        // Forwards clicks on the extra button to the listener set from outside, if any.
        binding.button.setOnClickListener { clickListener?.onClick(it) }
        return binding.root
    }
}
