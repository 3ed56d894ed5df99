package lib.ad.core.loader.api

import android.view.ViewGroup
import ads.nativead.container.ViewGroupContainer

/** Where a native ad goes: [of] wraps a view group of the page as the ad slot's container. */
object AdContainer {
    @JvmStatic
    fun of(group: ViewGroup): ads.nativead.host.AdContainer = ViewGroupContainer(group)
}
