package app.module.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the included layout open_include_header; the binding that includes it sets itself as container. */
public abstract class OpenIncludeHeaderBinding extends ViewDataBinding {
    public ViewDataBinding mContainingBinding;

    public OpenIncludeHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Runs the header's pending bindings now, as part of its container's bindings. */
    public void ooO0O0o0() {
        executePendingBindings();
    }
}
