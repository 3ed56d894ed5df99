/*
 * Handles a click on the selection action: with a non-empty selection it tracks the click and, if
 * the fragment has an adapter, asks the adapter to show a dialog for the selected items. Two
 * callbacks go to the dialog: one tracks an event and starts a scan behind a loading view, and the
 * other only tracks an event.
 */
package app.clean.ui

import android.view.View
import app.tracking.EventTracker
import app.selection.SelectionManager
import app.support.text.codec.bytes.TextDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

class SelectionClickListener(private val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selected = SelectionManager.instance.selected
        // An empty selection ends the click with no tracking and no dialog.
        if (selected.isEmpty()) return
        // The tracked value depends on the model's size: 2 and 4 pick their own decoded strings,
        // and every other size shares a third. Both callbacks repeat the same choice.
        when (ImgCleanFragment.model(fragment).size) {
            2 -> ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
            4 -> TextDecoder.decode(byteArrayOf(), 185)
            else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
        }.also {
            EventTracker.trackAction(ooOOoO0_2.oOOooo00(byteArrayOf(), 78), it)
        }
        // Without an adapter, only the tracking above happens.
        val adapter = fragment.adapter
        if (adapter != null) {
            val activity = fragment.requireActivity()
            // Tracks an event, shows a loading view that a touch outside cannot cancel, then
            // stores a new ScanRunnable in allSelected before running it, so the fragment holds
            // the scan that is running.
            val loading: () ->  Unit = {
                when (ImgCleanFragment.model(fragment).size) {
                    2 -> ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
                    4 -> TextDecoder.decode(byteArrayOf(), 185)
                    else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
                }.also {
                    EventTracker.trackAction(TextDecoder.decode(byteArrayOf(), 173), it)
                }
                fragment.showLoading(ooOOoO0_2.oOOooo00(byteArrayOf(), 173))
                fragment.setCanceledOnTouchOutside(false)
                val scanrunnable=ScanRunnable(fragment)
                fragment.allSelected =scanrunnable
                scanrunnable.run()
            }
            // Records a tracking event and does nothing else.
            val show: () -> Unit = {
                when (ImgCleanFragment.model(fragment).size) {
                    2 -> ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
                    4 -> TextDecoder.decode(byteArrayOf(), 185)
                    else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
                }.also {
                    EventTracker.trackAction(ooOOoO0_2.oOOooo00(byteArrayOf(), 140), it)
                }
            }
            // Each callback reads the model size when it runs, not when the click happened.
            adapter.showDialog(
                activity,
                selected,
                loading,
                show,
                TextDecoder.decode(byteArrayOf(), 92)
            )
        }
    }
}
