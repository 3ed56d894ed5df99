package wifi.binding.detail;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.module.base.databinding.OpenIncludeHeaderBinding;

/** Base of the binding (no variables) of layout wifi_fragment_detail: the header, the detail list and its button. */
public abstract class WifiFragmentDetailBinding extends ViewDataBinding {
    public final Button actionButton;

    public final RecyclerView recyclerView;

    public final View divider;

    public final OpenIncludeHeaderBinding header;

    public WifiFragmentDetailBinding(Object bindingComponent, View root, int localFieldCount,
            Button actionButton, RecyclerView recyclerView, View divider, OpenIncludeHeaderBinding header) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.header = header;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
