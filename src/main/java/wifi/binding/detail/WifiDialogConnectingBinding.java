package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_dialog_connecting; no variables. */
public class WifiDialogConnectingBinding extends StaticViewBinding {

    public WifiDialogConnectingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
