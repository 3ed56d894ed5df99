/*
 * Click callback whose Boolean result reports whether the click was handled.
 */
package app.ui.listener

import android.view.View

interface ClickListener {
    fun onClick(v: View?): Boolean
}
