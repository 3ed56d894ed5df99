package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_dialog_menu; no variables. */
public class WifiDialogMenuBinding extends StaticViewBinding {

    public WifiDialogMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
