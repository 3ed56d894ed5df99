/*
 * Waits for the continue button's next layout pass, then shows the finger hint over it if the
 * fragment is still visible, storing the hint view on the fragment.
 */
package app.scenes.pre

import android.view.View

import app.ui.databinding.SetNameComparator

class FingerHintLayoutListener(
    private val fragment: ScenesPreFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the hint is added once, not again on every later layout.
        v.removeOnLayoutChangeListener(this)

        if (fragment.isVisible) {
            fragment.fingerHint = fragment.fingerHelperLazy.value.showFinger(
                (fragment.binding as SetNameComparator).CleanFragment,
                (fragment.binding as SetNameComparator).continueButton, size = 130f
            )

        }
    }
}
