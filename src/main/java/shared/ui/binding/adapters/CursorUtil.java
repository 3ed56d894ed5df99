package shared.ui.binding.adapters;

import android.widget.TextView;

/** Binding adapter for a TextView's text: sets it only when it differs, so the cursor and layout are kept. */
public final class CursorUtil {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    private CursorUtil() {
    }
}
