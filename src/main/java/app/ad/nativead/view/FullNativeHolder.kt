/*
 * Renders a native ad in the full layout. inflateLayout inflates ad_render_full_native with data
 * binding, stores the binding, sets up its Lottie view to loop, and returns the root. Each view
 * getter reads that stored binding, so inflateLayout must run before any getter; an earlier call
 * throws UninitializedPropertyAccessException.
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
import app.ad.nativead.databinding.FullNativeBinding
import app.ad.model.card.AdCard
import ads.nativead.render.BaseNativeAdRenderer
import app.common.util.text.codec.ByteStringDecoder
import com.airbnb.lottie.LottieDrawable

class FullNativeHolder : BaseNativeAdRenderer() {

    /**
     * Assigned only in inflateLayout. A second inflation replaces it, so the getters then return
     * views of the newest layout.
     */
    lateinit var binding: FullNativeBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, adCard: AdCard): View {
        // With attachToRoot false, the view comes back unattached and parent only supplies layout
        // parameters.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.ad_render_full_native, parent, false
        )
        val animationView = binding.animationView
        animationView.imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 92)
        animationView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 100))
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.o00oOO()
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

    override fun getBodyView(): TextView {
        return binding.bodyView
    }

    override fun getClickableView(): View {
        return binding.clickableView
    }

    override fun getImageView(): ImageView {
        return binding.imageView
    }

}
