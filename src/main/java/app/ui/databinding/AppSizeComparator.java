package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the news tab page's included status header (the name the code gives it): its root
 * (tapped to reload) and the empty view shown when no tab or no news came.
 */
public abstract class AppSizeComparator extends ViewDataBinding {
    public final View emptyView;

    protected AppSizeComparator(Object component, View root, int localFieldCount, View emptyView) {
        super(component, root, localFieldCount);
        this.emptyView = emptyView;
    }
}
