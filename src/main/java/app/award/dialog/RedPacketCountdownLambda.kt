/*
 * Turns a red-packet dialog's countdown view into a close button once counting ends. Each call
 * receives the elapsed tick count and shows the ticks left. The final tick swaps the number for
 * the close icon and enables the view.
 */
package app.award.dialog

import app.award.common.ui.R
import app.award.common.ui.databinding.DialogBinding

class RedPacketCountdownLambda(
    private val dialog: GiftBigDialogFragment,
    private val totalCount: Long,
) : Function1<@ParameterName(
    name = "elapsed"
) Long, Unit> {
    override fun invoke(p1: Long) {
        (dialog.binding as DialogBinding).countdownView.text = (totalCount - p1 - 1).toString()
        // Only the exact final tick enters this branch, and it then clears the "0" it just wrote.
        if (p1 == totalCount - 1) {
            (dialog.binding as DialogBinding).countdownView.isEnabled = true
            (dialog.binding as DialogBinding).countdownView.text = ""
            (dialog.binding as DialogBinding).countdownView.setBackgroundResource(R.mipmap.libcommon_lottery_red_packet_close_icon)
        }
    }
}
