/*
 * Per-tick callback for AwardDialogFragment's countdown: shows the remaining ticks and, on the
 * last tick, enables and clears tvCountdown and reveals ivClose.
 */
package app.award.dialog

import android.view.View
import app.award.databinding.FragmentAwardDialogBinding

/**
 * 倒计时
 */
class CountdownLambda(val fragment: AwardDialogFragment, val totalSeconds: Long) :
    (Long) -> Unit {
    /**
     * For totalSeconds 4, ticks 0 to 2 show 3, 2, 1; tick 3 writes 0, then clears it and finishes.
     */
    override fun invoke(seconds: Long) {
        (fragment.binding as FragmentAwardDialogBinding).tvCountdown.text = (totalSeconds-seconds-1).toString()
        //倒计时完成
        if (seconds == totalSeconds - 1) {
            (fragment.binding as FragmentAwardDialogBinding).tvCountdown.isEnabled = true
            (fragment.binding as FragmentAwardDialogBinding).tvCountdown.text = ""
            (fragment.binding as FragmentAwardDialogBinding).ivClose.visibility=View.VISIBLE
        }

    }
}
