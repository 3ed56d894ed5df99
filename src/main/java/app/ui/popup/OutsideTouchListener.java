/*
 * Intercepts touches on a popup that must not close from outside taps. Returning true consumes the
 * event before the window's default handling.
 */
package app.ui.popup;

import android.view.MotionEvent;
import android.view.View;

public class OutsideTouchListener implements View.OnTouchListener {
    public final BasePopup popup;
    public OutsideTouchListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Coordinates are relative to the popup window, so the bounds check below uses the width
        // and height stored on the popup.
        int x = (int) event.getX();
        int y = (int) event.getY();
        //点击位置在window外面时拦截该事件
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && (x < 0 || x >= popup.width || y < 0 || y >= popup.height)) {
            // A press below 0 or at or beyond width or height is swallowed, so it neither
            // dismisses the window nor reaches the content.
            return true;
        }
        //out side
        return event.getAction() == MotionEvent.ACTION_OUTSIDE;
    }

}
