package app.ad.callback

import com.vimedia.ad.common.ADParam
import app.mediation.core.load.AdError

/**
 * What a load of one ad position hears: success with the loaded param, failure, and the end of the load.
 */
interface AdLoadCallback {
    fun onLoadSuccess(param: ADParam?)

    /** The load failed: [result] says why. */
    fun onAdShow(param: ADParam?, result: AdResult?)

    fun onLoadError(error: AdError) = onAdShow(null, error)

    /** The load is over (after a failure). */
    fun load()
}
