/*
 * Runs one spin of a LotteryView when invoked, or shows a toast saying why it cannot. With
 * NetworkUpdateScheduler enabled and lotteryNum above zero, it maps the weightedPicker's current
 * weight to a LotteryType and plays a spin animation. It then stores the spin's end angle in
 * view.ratio, which the next spin starts from. With no draws left it shows a warning toast; with
 * the scheduler disabled it shows a network error toast.
 */
package app.lottery.mvvm.action.view

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.work.NetworkUpdateScheduler
import com.app.lottery.mvvm.R
import com.base.framework.di.core.holder.ComponentHolder
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR
import o00OOO0O.o0oooOo0.ooOOoO0_2

class LotteryErrorToastLambda(val view: LotteryView): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if(NetworkUpdateScheduler.isEnabled){
            if(view.lotteryNum > 0){
                // The cover is hidden before the spin so the wheel is visible.
                if (view.binding.coverView.visibility == View.VISIBLE) {
                    view.binding.coverView.visibility = View.GONE
                }
                val weight = view.weightedPicker.currentResult().weight
                var lotteryType = LotteryType.values().find { it.weight == weight}
                // Falls back to GOLD when no LotteryType has the picked weight.
                lotteryType = lotteryType ?: LotteryType.GOLD
                // Branches on ordinal, so only the first three LotteryType constants play an
                // animation. Any later ordinal leaves the wheel and ratio unchanged.
                when(lotteryType.ordinal){
                    0 -> {
                        // 360 × 4.75 = 1710 and 1710 mod 360 = 270, which is the ratio stored
                        // next. The other branches pair 1755 with 315 and 1620 with 180 in the
                        // same way.
                        view.playLotteryAnimation(lotteryType, view.ratio, 360f * 4.75f)
                        view.ratio = 270f
                    }
                    1 -> {
                        view.playLotteryAnimation(lotteryType, view.ratio, 360f * 4.875f)
                        view.ratio = 315f
                    }
                    2 -> {
                        view.playLotteryAnimation(lotteryType, view.ratio, 360f * 4.5f)
                        view.ratio = 180f
                    }
                }
            }else {
                // The result of this call is shown as the toast's message.
                val revolve = ooOOoO0_2.oOOooo00(byteArrayOf(), 228)
                // Duration 0 is the short toast length, and the two true flags show the icon
                // tinted with warningColor.
                Toasty.custom(
                    ComponentHolder.baseAppComponent.application(),
                    revolve,
                    (AppCompatResources.getDrawable(ComponentHolder.baseAppComponent.application(), ToastyR.drawable.ic_error_outline_white_24dp)),
                    (ContextCompat.getColor(ComponentHolder.baseAppComponent.application(), ToastyR.color.warningColor)),
                    (ContextCompat.getColor(ComponentHolder.baseAppComponent.application(), ToastyR.color.defaultTextColor)),
                    0,
                    true,
                    true
                ).show()
            }
        }
        else{
            val string = R.string.network_cnn_err
            // Uses the same toast layout as the warning branch, but with the clear icon, the
            // errorColor tint and the network error string.
            Toasty.custom(
                ComponentHolder.baseAppComponent.application(),
                ComponentHolder.baseAppComponent.application().getString(string),
                (AppCompatResources.getDrawable(ComponentHolder.baseAppComponent.application(), ToastyR.drawable.ic_clear_white_24dp)),
                (ContextCompat.getColor(ComponentHolder.baseAppComponent.application(), ToastyR.color.errorColor)),
                (ContextCompat.getColor(ComponentHolder.baseAppComponent.application(), ToastyR.color.defaultTextColor)),
                0,
                true,
                true
            ).show()
        }
    }
}
