package app.ui.overlay.state

import android.view.LayoutInflater
import android.view.View

/**
 * Overlay provider interface
 */
interface OverlayProvider {
    fun getLayer(): Int

    fun createView(inflater: LayoutInflater): View

    fun getGravity(): Int

    fun getEnterAnimation(): Int

    fun getExitAnimation(): Int
}
