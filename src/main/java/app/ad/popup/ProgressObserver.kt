/*
 * Shows the fragment's battery level as percentage text and as a frame of a progress animation.
 * The fragment's cached views must be a BatteryProgressBinding, or the casts throw.
 */
package app.ad.popup

import android.view.View
import app.feed.ui.databinding.BatteryProgressBinding
import app.ad.lifecycle.BatteryState
import androidx.lifecycle.Observer

/** Battery level observer — updates percentage text and lottie progress. */
class ProgressObserver<T>(@JvmField val fragment: EmptyScreenFragment) : Observer<BatteryState> {

    override fun onChanged(state: BatteryState) {
        // A level of zero or below returns early and leaves both views as they were.
        state.let { batteryState ->
            val level = batteryState.level.takeIf { pct -> pct > 0 } ?: return
            (fragment.cachedViews as BatteryProgressBinding).percentText.apply {
                text = "${level}%"
                visibility = View.VISIBLE
            }
            (fragment.cachedViews as BatteryProgressBinding).progressAnimation.apply {
                // Maps the level onto frames with integer division and a floor of 1: level 50
                // gives 50*58/100 = 29, and level 1 gives 0, which is raised to 1.
                val frame = (level * 58 / 100).coerceAtLeast(1)
                setFrame(frame)
                visibility = View.VISIBLE
            }
        }
    }
}
