/*
 * Dialog click listener that does nothing for any button pressed.
 */
package app.ad.popup

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
