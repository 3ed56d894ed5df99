package app.ad.core.ui.dialog

import app.ad.dialog.AdDialogFragment
import app.adapt.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Makes the ad dialog of an ad unit; [listener] gets the ad's status. */
object AdDialogFactory {
    fun create(adUnitId: String, showClose: Boolean = true, listener: Callback2<AdStatus>): AdDialogFragment =
        AdDialogFragment.create(adUnitId, showClose, listener)
}
