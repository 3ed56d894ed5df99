package shared.ad.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.nativead.render.NativeAdRenderer
import app.ad.model.card.AdCard

/** Renders a native ad as its media view alone, for callers that give no layout of their own. */
class DefaultNativeAdRenderer : NativeAdRenderer {

    override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
        (card.icon.parent as? ViewGroup)?.removeView(card.icon)
        return card.icon
    }
}
