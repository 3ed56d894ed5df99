package com.vellafen.module.wifi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_dialog_input_password; no variables. The dialog's files name some views twice. */
public class WifiDialogInputPasswordBinding extends StaticViewBinding {
    public final EditText passwordInput;
    public final EditText etPassword;
    public final TextView errorText;
    public final TextView tvError;
    public final TextView connectButton;
    public final TextView confirmButton;
    public final TextView cancelButton;
    public final ImageView visibilityToggle;

    public WifiDialogInputPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
        passwordInput = root.findViewById(app.R.id.et_password);
        etPassword = passwordInput;
        errorText = root.findViewById(app.R.id.tv_error);
        tvError = errorText;
        connectButton = root.findViewById(app.R.id.btn_confirm);
        confirmButton = connectButton;
        cancelButton = root.findViewById(app.R.id.btn_cancel);
        visibilityToggle = root.findViewById(app.R.id.iv_visibility);
    }
}
