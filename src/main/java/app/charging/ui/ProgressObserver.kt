package app.charging.ui

import android.view.View
import app.ad.lifecycle.BatteryState
import o00OOO0O.oo0O0o00.ooO0O0o0

class ProgressObserver<T>(
    private val holder: ChargingFragment
) : ooO0O0o0<T> {
    override fun onChanged(value: T) {
        val state = value as BatteryState
        if (state.level > 0) {
            with(holder.requireBinding().progressText) {
                text = "${state.level}%"
                visibility = View.VISIBLE
            }
            with(holder.requireBinding().progressAnimation) {
                // scale the level onto the animation frames, never below frame 1
                setFrame(maxOf(state.level * 58 / 100, 1))
                visibility = View.VISIBLE
            }
        }
    }
}
