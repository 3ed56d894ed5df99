package com.vellafen.module.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.StaticViewBinding;

/** The base of the wifi_view_float_lottery_wheel binding that the floating wheel inflates. */
public abstract class WifiViewFloatLotteryWheelBinding extends StaticViewBinding {

    protected WifiViewFloatLotteryWheelBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public static WifiViewFloatLotteryWheelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, cn.hpkandroidsma.glactsio.R.layout.wifi_view_float_lottery_wheel, parent, attachToParent);
    }
}
