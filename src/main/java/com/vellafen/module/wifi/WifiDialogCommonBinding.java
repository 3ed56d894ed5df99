package com.vellafen.module.wifi;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_dialog_common; no variables. */
public class WifiDialogCommonBinding extends StaticViewBinding {

    public WifiDialogCommonBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
