/*
 * Reacts to ad status changes for one award type: one status refreshes the award amount in the
 * fragment's view model, another shows an error toast, and every other status is ignored. Statuses
 * are matched by their enum position (ordinal), not by name. Reordering or inserting constants in
 * AdStatus before these positions would silently change which branch runs.
 */
package app.mirorio.ui

import android.graphics.Typeface
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.base.lib.app.di.holder.baseAppComponent
import com.game.main.scratchers.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Implements (AdStatus) -> Unit, so an instance can be passed wherever a status callback lambda is
 * expected.
 */
class AdStatusHandler(val fragment: MirorioFragment, val awardType: GameAwardType) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // Ordinal 6 and ordinal 7 are the only handled positions. Any other ordinal falls to the
        // empty else branch.
        when (status.ordinal) {
            6 -> {
                fragment.awardViewModel.updateAwardAmount(awardType)
            }

            7 -> {
                val errStr = fragment.getString(R.string.get_award_err)
                val application = baseAppComponent.application()
                val typeface: Typeface = oo00OO0o.ooO00ooO.ooO00ooO.ooOOoO0_2.ooO00ooO_4
                // The toast is built from the application context with the error text, an info
                // icon, a background color, a text color, short duration and two flags, and is
                // shown at once.
                oo00OO0o.ooO00ooO.ooO00ooO.ooOOoO0_2.ooO00ooO(
                    application, errStr,
                    o00OOO0O.oOOo0OO0.oo00o000.ooO00ooO.ooO00ooO.oOOo0OO0(application,
                        oo00OO0o.ooO00ooO.ooO00ooO.oOOo0OO0.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application,
                        oo00OO0o.ooO00ooO.ooO00ooO.ooO00ooO.infoColor),
                    ContextCompat.getColor(application, oo00OO0o.ooO00ooO.ooO00ooO.ooO00ooO
                        .defaultTextColor), Toast.LENGTH_SHORT, true, true)
                        .show()
            }

            else -> {}
        }
    }

}
