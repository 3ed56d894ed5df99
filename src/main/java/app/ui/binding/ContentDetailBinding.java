/*
 * Abstract base holding the views of a detail screen, an included header binding, the root
 * ConstraintLayout and a RecyclerView, all assigned once in the constructor after ViewDataBinding
 * is set up with the binding component and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.open.binding.OpenIncludeHeaderBinding;

public abstract class ContentDetailBinding extends ViewDataBinding {
    public final OpenIncludeHeaderBinding includedFrame;
    public final ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView detailRecycler;

    public ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OpenIncludeHeaderBinding includedFrame, ConstraintLayout rootLayout,
        androidx.recyclerview.widget.RecyclerView detailRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedFrame = includedFrame;
        this.rootLayout = rootLayout;
        this.detailRecycler = detailRecycler;
    }
}
