package app.ui.common.reward

import animation.driver.callback.listener.PowerGauge

/** The amounts of game awards: the next one is the gold gauge's next increment. */
class RewardAmounts private constructor() {

    fun nextAmount(): Float = PowerGauge.getInstance().drain()

    companion object {
        val instance: RewardAmounts by lazy { RewardAmounts() }
    }
}
