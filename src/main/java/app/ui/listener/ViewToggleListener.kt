/*
 * Callback for a view toggle; it receives the new state and returns whether it was handled.
 */
package app.ui.listener

import android.view.View

interface ViewToggleListener {
    fun onToggle(v: View?, isToggle: Boolean): Boolean
}
