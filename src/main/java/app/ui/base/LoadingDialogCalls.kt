package app.ui.base

import app.ui.dialog.LoadingDialog

/** Shows the dialog when it is hidden, hides it when it shows (each loading-state event flips it). */
fun LoadingDialog.toggle() {
    if (isShowing) dismiss() else show()
}
