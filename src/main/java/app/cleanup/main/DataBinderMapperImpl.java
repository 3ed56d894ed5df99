package app.cleanup.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.main.databinding.CleanupxToolsItemMenuBinding;
import app.ui.binding.ContentDetailBindingImpl;
import cn.hpkandroidsma.glactsio.R;

/** Data-binding mapper of the cleanupx module: the toolbox page and its grid item. */
public class DataBinderMapperImpl extends DataBinderMapper {

    static final String TOOLS_TAG = "layout/cleanupx_fragment_tools_0";
    static final String TOOLS_ITEM_TAG = "layout/cleanupx_tools_item_menu_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        final String tag = getTag(layoutId);
        if (tag == null) {
            return null;
        }
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.cleanupx_fragment_tools) {
            return new ContentDetailBindingImpl(component, view);
        }
        return new CleanupxToolsItemMenuBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TOOLS_TAG.equals(tag)) {
            return R.layout.cleanupx_fragment_tools;
        }
        return TOOLS_ITEM_TAG.equals(tag) ? R.layout.cleanupx_tools_item_menu : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    private static String getTag(int layoutId) {
        if (layoutId == R.layout.cleanupx_fragment_tools) {
            return TOOLS_TAG;
        }
        return layoutId == R.layout.cleanupx_tools_item_menu ? TOOLS_ITEM_TAG : null;
    }
}
