/*
 * Renders a native ad card through the NativeRenderBinding layout. inflateLayout creates the
 * binding, and every view getter reads its children from it. Because binding is lateinit,
 * inflateLayout must run before any getter is called.
 */
package app.ui.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.model.card.AdCard
import ads.nativead.render.BaseNativeAdRenderer
import app.core.gallery.databinding.NativeRenderBinding

class GalleryViewHolder : BaseNativeAdRenderer() {

    lateinit var binding: NativeRenderBinding

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getCallToActionView(): TextView {
        return binding.callToAction
    }

    override fun inflateLayout(context: Context, root: ViewGroup, card: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves attaching the inflated view to root up to the caller; the card
        // argument is not used here.
        binding = NativeRenderBinding.inflate(inflater, root, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.title
    }
}
