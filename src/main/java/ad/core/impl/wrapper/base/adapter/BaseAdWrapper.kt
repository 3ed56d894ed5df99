package ad.core.impl.wrapper.base.adapter

import android.content.Context
import app.ad.load.AdLogListener
import app.ad.model.card.AdCard
import androidx.lifecycle.LifecycleOwner

/**
 * A loaded ad as the ad layer hands it to a screen: its kind, whether it may be shown, and the
 * [AdCard] a renderer draws; [listener] hears what happens to it on screen.
 */
abstract class BaseAdWrapper {
    var listener: AdLogListener? = null

    abstract val type: String

    abstract fun isAvailable(): Boolean

    abstract fun createAdSource(
        context: Context,
        positionName: String,
        adPlacement: LifecycleOwner?,
        adLogListener: AdLogListener?
    ): AdCard
}
