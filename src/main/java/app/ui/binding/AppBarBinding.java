/*
 * Abstract base that keeps the views of an app bar layout, two FrameLayout slots and an included
 * header binding, as public final fields that the constructor sets once after ViewDataBinding is
 * set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.open.binding.OpenIncludeHeaderBinding;

public abstract class AppBarBinding extends ViewDataBinding {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    /**
     * Binding of the included header layout; that header's own views are reached through this
     * field.
     */
    public final OpenIncludeHeaderBinding includedFrame;

    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarLayout, FrameLayout leftFrame,
        FrameLayout rightFrame, OpenIncludeHeaderBinding includedFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.includedFrame = includedFrame;
    }
}
