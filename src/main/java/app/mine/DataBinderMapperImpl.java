package app.mine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.apkmenu.ApkItemMenuBinding;
import app.databinding.apkmenu.MineDetailBinder;
import app.databinding.apkmenu.MineItemMenuBinding;
import support.binding.BindingComponent;

/** Data-binding mapper of the Mine module: its three menu-row layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.mine_item_menu) {
            return new MineItemMenuBinding(component, view);
        }
        if (layoutId == R.layout.mine_item_menu_apk) {
            return new ApkItemMenuBinding((BindingComponent) component, view);
        }
        if (layoutId == R.layout.mine_item_menu_detail) {
            return new MineDetailBinder(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/mine_item_menu_0":
                return R.layout.mine_item_menu;
            case "layout/mine_item_menu_apk_0":
                return R.layout.mine_item_menu_apk;
            case "layout/mine_item_menu_detail_0":
                return R.layout.mine_item_menu_detail;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
