package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the binding (no variables) of the detail list page: its one RecyclerView. */
public abstract class RecyclerDetailBinding extends ViewDataBinding {
    public final RecyclerView detailRecycler;

    protected RecyclerDetailBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView detailRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.detailRecycler = detailRecycler;
    }
}
