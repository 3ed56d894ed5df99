/*
 * Waits once for the action button's layout, then shows the finger hint over the content layout
 * and stores the returned view in the fragment so it can be detached later.
 */
package ui.scenes.preappinstall

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

class FingerLayoutListener(
    private val fragment: PreAppInstallFragment,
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
        oldBottom: Int,
    ) {
        // Removing itself first stops this from running again on later layout passes.
        v.removeOnLayoutChangeListener(this)
        // If the fragment is no longer visible by then, no finger is shown.
        if (!fragment.isVisible) return
        fragment.fingerView = FingerHelper.showFinger(
            fragment.fingerHelper,
            fragment.binding.layoutContent,
            fragment.binding.btnAction,
            offsetX = 0,
            offsetY = 0,
            scale = 130f,
            12
        )
    }
}
