/*
 * Updates a countdown label on each tick with the remaining count, and on the last tick turns the
 * label into an enabled close icon.
 */
package app.award.dialog

import app.lottery.lib.common.R

class CountdownUpdater(
    private val host: RedPacketSuccessFragment,
    private val total: Long
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        // With total 5, tick 0 shows 4 and tick 4 shows 0.
        host.binding.countdownView.text = (total - tick - 1).toString()

        // The last tick is total minus one; the number is then cleared.
        if (tick == total - 1L) {
            host.binding.countdownView.isEnabled = true
            host.binding.countdownView.text = ""

            host.binding.countdownView.setBackgroundResource(
                R.drawable.libcommon_lottery_red_packet_close_icon
            )
        }

    }
}
