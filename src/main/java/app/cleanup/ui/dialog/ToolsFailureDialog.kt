/*
 * Shows a cancelable dialog built from the tools-failure layout, and its button cancels the
 * dialog.
 */
package app.cleanup.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.cleanup.main.LayoutIds
import app.cleanup.main.ViewIds

object ToolsFailureDialog {
    @JvmStatic
    fun show(context: Context) {
        val view = View.inflate(context, LayoutIds.cleanupx_open_tools_failure, null)
        // The cast throws if the view with this id is not a Button.
        val button = view.findViewById<View>(ViewIds.button) as Button
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)
            .create()
        dialog.show()
        // The listener captures the dialog that has already been created, so setting it after
        // show() still works.
        button.setOnClickListener { dialog.cancel() }
    }
}
