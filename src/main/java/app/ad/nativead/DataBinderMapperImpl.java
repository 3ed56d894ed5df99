package app.ad.nativead;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.nativead.databinding.FullNativeBinding;
import app.ad.nativead.databinding.SimpleNativeBinding;
import app.ad.nativead.databinding.TipNativeBinding;

/** Data-binding mapper of the native-ad render layouts: each layout to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.ad_render_full_native) {
            return new FullNativeBinding(component, view);
        }
        if (layoutId == R.layout.ad_render_simple_native) {
            return new SimpleNativeBinding(component, view);
        }
        if (layoutId == R.layout.ad_render_tip_native) {
            return new TipNativeBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
