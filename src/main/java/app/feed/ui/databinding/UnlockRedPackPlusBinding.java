package app.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.StaticViewBinding;
import app.feed.ui.LayoutIds;

/** Binding of layout ul__layout_unlock_red_pack_plus: two ad containers and a close button. */
public abstract class UnlockRedPackPlusBinding extends StaticViewBinding {

    public final ViewGroup firstContainer;
    public final ViewGroup secondContainer;
    public final View closeView;

    protected UnlockRedPackPlusBinding(DataBindingComponent component, View root, ViewGroup firstContainer,
            ViewGroup secondContainer, View closeView) {
        super(component, root);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.closeView = closeView;
    }

    public static UnlockRedPackPlusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.ul__layout_unlock_red_pack_plus, root, attachToRoot, null);
    }
}
