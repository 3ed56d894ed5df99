package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding (no variables) of a name row: its one text. */
public abstract class AbstractNameBinding extends ViewDataBinding {
    public final TextView nameTv;

    protected AbstractNameBinding(Object component, View root, int localFieldCount, TextView nameTv) {
        super(component, root, localFieldCount);
        this.nameTv = nameTv;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
