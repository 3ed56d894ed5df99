/*
 * Passes its arguments unchanged to UpdateInfo, with timestamp defaulting to zero and both flags
 * to false; lint's ParcelCreator check is suppressed.
 */
package app.guide.config

import android.annotation.SuppressLint
import app.data.records.UpdateInfo

@SuppressLint("ParcelCreator")
class ParcelableState(
    type: Int,
    timestamp: Long = 0,
    deductible: Boolean = false,
    isBlankAd: Boolean = false
) : UpdateInfo(type, timestamp, deductible, isBlankAd)
