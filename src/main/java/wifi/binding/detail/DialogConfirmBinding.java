package wifi.binding.detail;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/** Base of the binding (no variables) of layout wifi_include_btn: the cancel and confirm buttons and their dividers. */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    public final View btnDividerVer;

    public final Button cancelBtn;

    public final Button confirmBtn;

    public final View dividerBtn;

    public DialogConfirmBinding(Object bindingComponent, View root, int localFieldCount,
            View btnDividerVer, Button cancelBtn, Button confirmBtn, View dividerBtn) {
        super(bindingComponent, root, localFieldCount);
        this.btnDividerVer = btnDividerVer;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dividerBtn = dividerBtn;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
