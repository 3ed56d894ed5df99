package app.databinding.apkmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import app.mine.R;
import app.mine.model.MenuAction;

/** Binding of layout mine_item_menu_detail (a row of a Mine menu's detail list): row container, icon, label. */
public class MineDetailBinder extends StaticViewBinding {

    public final View container;
    public final ImageView icon;
    public final TextView label;

    public MineDetailBinder(DataBindingComponent component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        icon = root.findViewById(R.id.icon);
        label = root.findViewById(R.id.tv_label);
    }

    /** Shows [action]'s label. */
    public void bindAction(MenuAction action) {
        label.setText(action.getLabel());
    }
}
