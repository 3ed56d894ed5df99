package ads.nativead.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.model.card.AdCard

interface NativeAdRenderer {

    /**
     * Create native-ad view instance.
     *
     * @param context for child view construction.
     * @param parent for child view construction.
     * @param card containing information to show.
     * @return full native-ad view.
     */
    fun createView(context: Context, parent: ViewGroup, card: AdCard): View
}
