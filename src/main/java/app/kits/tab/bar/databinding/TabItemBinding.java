package app.kits.tab.bar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.kits.tab.bar.R;

/** Binding of layout kits_item_tab: the views of one bottom tab (icon, name, badges); it has no variables. */
public class TabItemBinding extends ViewDataBinding {
    public final View tabRoot;
    public final ImageView icon;
    public final TextView nameText;
    public final View badgeDot;
    public final TextView badgeText;

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tabRoot = root.findViewById(R.id.tab_root);
        icon = root.findViewById(R.id.icon);
        nameText = root.findViewById(R.id.name_text);
        badgeDot = root.findViewById(R.id.badge_dot);
        badgeText = root.findViewById(R.id.badge_text);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
