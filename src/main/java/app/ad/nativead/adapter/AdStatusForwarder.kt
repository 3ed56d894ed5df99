/*
 * Relays each ad load result to the adapter's status listener, passing on only the result's
 * status.
 */
package app.ad.nativead.adapter

import app.adapt.model.Callback2
import ad.slot.model.AdRequest
import app.ad.model.card.AdResult

class AdStatusForwarder<T>(val adapter: NativeAdAdapter) : Callback2<T> {

    override fun accept(value: T) {
        // Throws ClassCastException unless value is an AdResult whose data is an AdRequest.
        with(value as AdResult<*>) {
            val source = (data as AdRequest).source
            adapter.statusListener.accept(status)
        }
    }
}
