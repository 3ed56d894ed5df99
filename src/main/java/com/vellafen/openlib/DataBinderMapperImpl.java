package com.vellafen.openlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layouts.views.ProgressViewBinding;
import cn.hpkandroidsma.glactsio.R;
import support.binding.BindingComponent;

/**
 * Data-binding mapper of the start-up module: the splash layout (R.layout.e1_) to ProgressViewBinding,
 * and the permission dialog (scenes_permission_dialog) to PermissionDialogBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** The splash layout's root tag, as the data-binding compiler writes it. */
    static final String SPLASH_TAG = "layout/e1__0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.scenes_permission_dialog) {
            return new app.ui.binding.PermissionDialogBinding(component, view);
        }
        if (layoutId != R.layout.e1_) {
            return null;
        }
        final Object tag = view.getTag();
        if (!SPLASH_TAG.equals(tag)) {
            throw new IllegalArgumentException("The tag for e1_ is invalid. Received: " + tag);
        }
        return new ProgressViewBinding(component instanceof BindingComponent ? (BindingComponent) component : null, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return SPLASH_TAG.equals(tag) ? R.layout.e1_ : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
