// What AdViewFactory reads of its host and its card, under the names it uses.
package app.ad.view

import android.content.Context
import app.ad.impl.core.host.AdHost
import app.ad.model.card.AdCard

/** The host's context: its activity, else its parent view's. */
internal fun AdHost.getContext(): Context? = activity ?: parent?.context

/** The card's render type (1 picture, 2 group picture, 3 video, 4 other). */
internal val AdCard.type: Int
    get() = renderType
