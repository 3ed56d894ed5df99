/*
 * Identifies an ad slot and its optional renderer, and carries the loaded renderer cached by the
 * adapter.
 */
package app.ad.nativead.model

import ads.nativead.host.AdContainerCallback
import ads.nativead.render.NativeAdRenderer

data class NativeAdRequest(val adSlotId: String, val slotOptions: NativeAdRenderer?) {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var renderer: AdContainerCallback? = null
}
