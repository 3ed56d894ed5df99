/*
 * Closes the album dialog from its dismiss button and dispatches an event before dismissing.
 */
package app.album.ui.dialog

import android.view.View
import app.cache.debug.EventDispatcher
import o00OOO0O.o0oooOo0.ooOOoO0_2

class DismissOnClickListener(private val dialog: AlbumDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        EventDispatcher.dispatch(ooOOoO0_2.oOOooo00(byteArrayOf(), 198))
        dialog.dismiss()
    }
}
