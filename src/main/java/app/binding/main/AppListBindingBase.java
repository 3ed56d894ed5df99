package app.binding.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the binding (no variables) of layout cleanup_item_app_manager_page_use_frequency: its app list. */
public abstract class AppListBindingBase extends ViewDataBinding {
    public final RecyclerView rvAppList;

    public AppListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView rvAppList) {
        super(bindingComponent, root, localFieldCount);
        this.rvAppList = rvAppList;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
