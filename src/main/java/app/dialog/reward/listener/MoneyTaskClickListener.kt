/*
 * Handles the money-task dialog's reward button. It records a click event and then requests an ad
 * through AdLoader, hosted in the dialog's child fragment manager. The ad callback then branches
 * on the status ordinal. One status registers source tracking, one closes the dialog with result
 * code -2, and one shows an error toast. Any other status is ignored.
 */
package app.dialog.reward.listener

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.award.common.ui.R
import app.ad.loader.AdLoader
import app.award.common.ui.databinding.MoneyTaskBinding
import app.lottery.anim.SourceState
import app.base.core.di.component.holder.ComponentHolder
import app.cache.debug.EventDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import es.dmoral.toasty.Toasty
import o00OOO0O.o0oooOo0.ooOOoO0_2
import es.dmoral.toasty.R as ToastyR

class MoneyTaskClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The click is tracked before the ad request, so it is recorded whatever the ad outcome.
        EventDispatcher.trackEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 0x7E))
        AdLoader.loadAd(
            ByteStringDecoder.decode(byteArrayOf(), 0xC0),
            dialog.childFragmentManager
        ) {
            // Reacts to the ad status by its ordinal
            when (it.ordinal) {
                // Registers the shared SourceActionLambda on SourceState, so later source actions
                // are tracked.
                3 -> {
                    EventDispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 26))
                    SourceState.setActionListener(SourceActionLambda)
                }

                6 -> {
                    // The -2 result code matches the one the red-packet close handlers set.
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }

                7 -> {
                    val string = dialog.getString(R.string.get_award_err)
                    (dialog.binding as MoneyTaskBinding).imageButton
                    // The toast uses the application context from ComponentHolder rather than the
                    // dialog's own context.
                    val application = ComponentHolder.baseAppComponent.application()
                    // Shows the get_award_err text with Toasty's info icon and colors. Duration 0
                    // equals Toast.LENGTH_SHORT, and the two true flags show the icon and apply
                    // the tint.
                    Toasty.custom(
                        application,
                        string,
                        AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                        0,
                        true,
                        true
                    ).show()
                }

                else -> {

                }
            }
        }
    }
}
