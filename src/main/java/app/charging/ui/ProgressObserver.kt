package app.charging.ui

import android.view.View
import app.ad.lifecycle.BatteryState
import androidx.lifecycle.Observer

class ProgressObserver<T>(
    private val holder: ChargingFragment
) : Observer<T> {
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
