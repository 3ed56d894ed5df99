package com.vellafen.module.wifi;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_dialog_input_password; no variables. */
public class WifiDialogInputPasswordBinding extends StaticViewBinding {

    public WifiDialogInputPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
