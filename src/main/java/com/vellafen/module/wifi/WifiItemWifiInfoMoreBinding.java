package com.vellafen.module.wifi;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_item_wifi_info_more; no variables. */
public class WifiItemWifiInfoMoreBinding extends StaticViewBinding {

    public WifiItemWifiInfoMoreBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
