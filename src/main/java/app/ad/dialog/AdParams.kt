// The ad dialog's arguments and result consumer as the scene page builds them
package app.ad.dialog

import ad.slot.model.AdRequest
import app.ad.model.card.AdResult
import app.adapt.model.Callback2

/** [AdDialogFragment.AdParams] by the names the scene page gives its flags. */
fun AdParams(adUnitId: String, noDelay: Boolean, addListener: Boolean, closeWhenLoaded: Boolean) =
    AdDialogFragment.AdParams(adUnitId, noDelay, addListener, closeWhenLoaded)

/** Hands the status of each ad result on to [handler]. */
fun ResultConsumer(handler: Callback2<Any?>): Callback2<AdResult<AdRequest>> =
    Callback2 { result -> handler.accept(result.status) }
