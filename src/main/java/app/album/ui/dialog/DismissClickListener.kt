/*
 * Click listener that dismisses the given RecycledConfirmFragment on every click.
 */
package app.album.ui.dialog

import android.view.View

class DismissClickListener(@JvmField val dialog: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
