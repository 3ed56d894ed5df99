package wifi.binding.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding (no variables) of layout wifi_item_dialog_menu: the menu item's icon and label. */
public abstract class DialogMenuBindingBase extends ViewDataBinding {
    public final ImageView icon;

    public final TextView label;

    public DialogMenuBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
