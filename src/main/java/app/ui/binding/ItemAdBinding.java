package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding (no variables) of a list row that holds an ad: the ad container and the row's text. */
public abstract class ItemAdBinding extends ViewDataBinding {
    public final FrameLayout itemAdLayout;
    public final TextView itemTv;

    protected ItemAdBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout itemAdLayout, TextView itemTv) {
        super(bindingComponent, root, localFieldCount);
        this.itemAdLayout = itemAdLayout;
        this.itemTv = itemTv;
    }
}
