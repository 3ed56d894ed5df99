package com.vellafen.module.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.module.wifi.widget.FloatCountdownView;

/** The binding (no variables) of layout wifi_view_float_gold that FloatGoldView inflates: the gold icon and its countdown. */
public abstract class WifiViewFloatGoldBinding extends ViewDataBinding {
    public final ImageView floatGoldIv;

    public final FloatCountdownView countdownView;

    protected WifiViewFloatGoldBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView floatGoldIv, FloatCountdownView countdownView) {
        super(bindingComponent, root, localFieldCount);
        this.floatGoldIv = floatGoldIv;
        this.countdownView = countdownView;
    }

    public static WifiViewFloatGoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.vellafen.module.wifi.R.layout.wifi_view_float_gold, parent, attachToParent);
    }
}
