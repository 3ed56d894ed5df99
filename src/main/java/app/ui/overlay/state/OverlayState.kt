/*
 * Holds mutable overlay settings whose defaults are level 0, not dismissible, no anchor view,
 * gravity 0, alpha 255 and enabled.
 */
package app.ui.overlay.state

import android.view.View

/**
 * Overlay state
 */
class OverlayState {
    var level: Int = 0
    var dismissible: Boolean = false
    var anchorView: View? = null
    var gravity: Int = 0
    var alpha: Int = 255
    var enabled: Boolean = true

}
