package common.ui.binding.adapter;

import android.text.Spanned;
import android.widget.TextView;

/**
 * The data-binding text adapter (TextViewBindingAdapter.setText) under the name the generated
 * bindings use: sets the text only when it differs from what the view shows, so a rebind does not
 * reset the cursor or the layout.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!changed(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean changed(CharSequence text, CharSequence oldText) {
        if ((text == null) != (oldText == null)) {
            return true;
        }
        if (text == null) {
            return false;
        }
        int length = text.length();
        if (length != oldText.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) != oldText.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
