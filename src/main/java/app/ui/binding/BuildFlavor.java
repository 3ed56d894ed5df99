package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Base of the binding (no variables) of the landing news page: the container its news list goes into. */
public abstract class BuildFlavor extends ViewDataBinding {
    public final FrameLayout landingContentNews;

    protected BuildFlavor(Object component, View root, int localFieldCount, FrameLayout landingContentNews) {
        super(component, root, localFieldCount);
        this.landingContentNews = landingContentNews;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
