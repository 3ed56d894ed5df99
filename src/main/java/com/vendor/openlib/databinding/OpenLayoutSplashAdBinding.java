package com.vendor.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.hpkandroidsma.glactsio.R;

/** Binding of open_layout_splash_ad: the splash ad's container, the header under it and the logo. */
public class OpenLayoutSplashAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final ImageView logo;

    protected OpenLayoutSplashAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.header = root.findViewById(R.id.header);
        this.logo = root.findViewById(R.id.logo);
    }

    @NonNull
    public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.open_layout_splash_ad, parent, attachToParent));
    }

    @NonNull
    public static OpenLayoutSplashAdBinding bind(@NonNull View view) {
        return new OpenLayoutSplashAdBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
