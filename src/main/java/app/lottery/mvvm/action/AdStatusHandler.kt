/*
 * Reacts to ad status changes for the lottery screen, reaching the fragment through the observer's
 * owner. Depending on the status, it shows an error toast, opens the spin dialog or updates the ad
 * load state.
 */
package app.lottery.mvvm.action

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import app.base.core.di.component.holder.ComponentHolder
import app.lottery.anim.SourceState
import app.client.modules.common.prize.helper.PrizeHelper
import app.client.modules.lottery.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(owner: LotteryStateObserver<*>) : (AdStatus) -> Unit {

    val owner: LotteryStateObserver<*> = owner

    override fun invoke(status: AdStatus) {
        // Chooses a branch by enum ordinal, so reordering the AdStatus constants changes which
        // branch runs; ordinals not listed here do nothing.
        when (status.ordinal) {
            7 -> {
                owner.owner.run {
                    val string = getString(R.string.get_award_err)
                    val application = ComponentHolder.baseAppComponent.application()
                    val typeface: Typeface = oo00OO0o.ooO00ooO.ooO00ooO.ooOOoO0_2.ooO00ooO_4
                    // Builds a toast on the application context with the award error text, an info
                    // icon, and the info and default text colors, then shows it.
                    oo00OO0o.ooO00ooO.ooO00ooO.ooOOoO0_2.ooO00ooO(
                        application,
                        string,
                        o00OOO0O.oOOo0OO0.oo00o000.ooO00ooO.ooO00ooO.oOOo0OO0(
                            application,
                            oo00OO0o.ooO00ooO.ooO00ooO.oOOo0OO0.ic_info_outline_white_24dp
                        ),
                        ContextCompat.getColor(application, oo00OO0o.ooO00ooO.ooO00ooO.ooO00ooO.infoColor),
                        ContextCompat.getColor(application, oo00OO0o.ooO00ooO.ooO00ooO.ooO00ooO.defaultTextColor),
                        0,
                        true,
                        true
                    ).show()
                }
            }
            6 -> {
                owner.owner.run {
                    // Opens the dialog only when the fragment has a current prize; otherwise
                    // nothing happens.
                    currentPrize?.apply {
                        showSpinDialog(weight, PrizeHelper.getInstance().obtain())
                    }
                }
            }

            3 -> {
                SourceState.updateAdLoadState()
            }

            else -> {}
        }
    }

}
