/*
 * Inflates a compact tile layout through data binding and returns its title, call-to-action, image
 * and body views from the base renderer's getter overrides. It has no icon or media container
 * override. inflateLayout must run first, because every getter reads the binding it sets.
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
import app.ads.template.databinding.MiniTileBinding

class MiniTileViewHolder : BaseNativeAdRenderer() {

    /**
     * Assigned only in inflateLayout, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MiniTileBinding

    override fun getTitleView(): TextView = binding.title

    override fun getCallToActionView(): TextView = binding.callToAction

    override fun getImageView(): ImageView = binding.image

    override fun getBodyView(): TextView = binding.body

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View {
        // Passing false keeps the inflated view detached; parent just provides layout params for
        // the returned root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad__tmpl_mini_tile,
            parent,
            false
        )
        return binding.root
    }
}
