package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding (no variables) of an icon row: icon, title, description and the left icon. */
public abstract class AbstractItemIconBinding extends ViewDataBinding {
    public final TextView itemDescIv;
    public final ImageView itemIconIv;
    public final TextView itemTitleIv;
    public final ImageView leftIconIv;

    protected AbstractItemIconBinding(Object component, View root, int localFieldCount, TextView itemDescIv,
            ImageView itemIconIv, TextView itemTitleIv, ImageView leftIconIv) {
        super(component, root, localFieldCount);
        this.itemDescIv = itemDescIv;
        this.itemIconIv = itemIconIv;
        this.itemTitleIv = itemTitleIv;
        this.leftIconIv = leftIconIv;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
