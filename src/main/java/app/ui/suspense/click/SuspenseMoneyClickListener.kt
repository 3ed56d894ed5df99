/*
 * Reports a click on the money view to its listener, passing the view, its money, its position tag
 * and true. No listener means no call.
 */
package app.ui.suspense.click

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

class SuspenseMoneyClickListener(private val view: SuspenseMoneyView) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (view.listener != null) {
            view.listener?.onMoneyClick(
                view,
                view.money,
                view.positionTag,
                true
            )
        }
    }

}
