package app.about;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.TabContainerBinding;

/** Data-binding mapper of the about/tab module: the tab container page to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.tab_container) {
            return new TabContainerBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/tab_container_0".equals(tag) ? R.layout.tab_container : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
