package app.tables.feature.core.generated.callback;

import android.view.View;

/** Click listener of a binding: hands the click to the binding with the id of its source. */
public final class ClickAdapter implements View.OnClickListener {
    private final ToggleListener listener;
    private final int sourceId;

    public ClickAdapter(ToggleListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    /** The binding that takes the clicks; a binding with no click expression keeps the default (nothing). */
    public interface ToggleListener {
        default void onClick(int sourceId, View view) {
        }
    }
}
