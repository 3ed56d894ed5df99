/*
 * When the sort popup closes, puts the down-arrow drawable back on the tab's arrow icon, skipping
 * a null icon.
 */
package app.sort.popup

import android.widget.PopupWindow
import app.R
import com.vellafen.module.widget.TxTab

class SortDismissListener(private val tab: TxTab) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tab.arrowIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }

}
