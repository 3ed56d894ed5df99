/*
 * When a popup closes, resets one tab icon to the pop-up drawable, choosing the tab by the target
 * name given at construction. One decoded key maps to tab 0 and another maps to tab 1. Any other
 * name leaves both icons untouched.
 */
package app.appmanager.usefrequency

import android.widget.PopupWindow
import app.DrawableIds
import app.manager.AppManagerActivity
import common.strings.StringDecoder
import core.XorCipher

class PopupDismissListener(val host: AppManagerActivity, val targetName: String) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (targetName) {
            XorCipher.StringDecoder.decodeString(byteArrayOf(), 208) -> {
                host.setTabIcon(DrawableIds.app_manager_pop_up, 0)
            }

            StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 60) -> {
                host.setTabIcon(DrawableIds.app_manager_pop_up, 1)
            }
        }
    }
}
