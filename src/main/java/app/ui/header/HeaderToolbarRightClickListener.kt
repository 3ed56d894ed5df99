/*
 * Turns a click into the toolbar listener's wallet-click callback, and does nothing while no
 * listener is set.
 */
package app.ui.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class HeaderToolbarRightClickListener(private val toolbar: CommonHeaderToolbar) : View.OnClickListener {

    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onWalletClick()
    }

}
