/*
 * Describes what an overlay supplies: its layer, the view it inflates, its gravity, and its enter
 * and exit animation values.
 */
package app.ui.overlay.state

import android.view.LayoutInflater
import android.view.View

/**
 * Overlay provider interface
 */
interface OverlayProvider {
    val layer: Int

    fun createView(inflater: LayoutInflater): View

    val gravity: Int

    val enterAnimation: Int

    val exitAnimation: Int
}
