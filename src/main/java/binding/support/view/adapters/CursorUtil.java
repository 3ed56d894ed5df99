package binding.support.view.adapters;

import android.widget.TextView;

/** Text binding adapter under this package; delegates to {@link shared.ui.binding.adapters.CursorUtil}. */
public final class CursorUtil {
    public static void setText(TextView view, CharSequence text) {
        shared.ui.binding.adapters.CursorUtil.setText(view, text);
    }

    private CursorUtil() {
    }
}
