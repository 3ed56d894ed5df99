package com.vellafen.module.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.StaticViewBinding;

/** The base of the wifi_view_float_lottery binding that the floating lottery entry inflates: its wheel image. */
public abstract class WifiViewFloatLotteryBinding extends StaticViewBinding {

    public final ImageView lotteryImage;

    protected WifiViewFloatLotteryBinding(DataBindingComponent component, View root) {
        super(component, root);
        lotteryImage = root.findViewById(cn.hpkandroidsma.glactsio.R.id.lottery_image);
    }

    public static WifiViewFloatLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, cn.hpkandroidsma.glactsio.R.layout.wifi_view_float_lottery, parent, attachToParent);
    }
}
