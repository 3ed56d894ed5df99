/*
 * Closes the popup when the back key is pressed and consumes the key; it is installed only by
 * BasePopup.apply when outside touches are disabled.
 */
package app.ui.popup;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener implements View.OnKeyListener {
    public final BasePopup popup;

    public BackKeyListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // There is no action check, so both the down and the up event of the back key reach
        // dismiss; every other key returns false and passes through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popup.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
