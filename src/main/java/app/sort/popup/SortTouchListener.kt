/*
 * Dismisses the sort popup when a touch lands outside it, and always returns false, so this
 * listener never consumes the event.
 */
package app.sort.popup

import android.view.MotionEvent
import android.view.View
import com.vellafen.module.widget.SortPopWindow

class SortTouchListener(private val window: SortPopWindow) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_OUTSIDE -> window.dismiss()
        }
        return false
    }

}
