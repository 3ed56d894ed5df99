/*
 * Declares how consumers of ad results are registered per type string, how enablement is queried
 * and toggled, and how an optional container callback is created for a request.
 */
package app.ads.slot

import app.sdk.core.adapt.Consumer
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest

interface LogRegistry {
    fun register(type: String, factory: Consumer<AdResult<AdRequest>>): Boolean

    fun isEnabled(type: String): Boolean

    fun setEnabled(enabled: Boolean): Boolean

    fun createFormatter(
        itemState: AdRequest,
        viewBinder: AdContainer,
        converter: Consumer<AdResult<AdRequest>>
    ): AdContainerCallback?
}
