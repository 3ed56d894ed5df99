package app.album.ui.dialog

import android.view.View

/**
 * Notifies the listener of the cancellation and dismisses the recycled-confirm dialog.
 */
class CancelClickListener(val dialog: RecycledConfirmFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
