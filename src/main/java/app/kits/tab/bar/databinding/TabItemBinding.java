package app.kits.tab.bar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import app.kits.tab.bar.R;

/** Binding of layout kits_item_tab: the views of one bottom tab (icon, name, badges); it has no variables. */
public class TabItemBinding extends StaticViewBinding {
    public final View tabRoot;
    public final ImageView icon;
    public final TextView nameText;
    public final View badgeDot;
    public final TextView badgeText;

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tabRoot = root.findViewById(R.id.tab_root);
        icon = root.findViewById(R.id.icon);
        nameText = root.findViewById(R.id.name_text);
        badgeDot = root.findViewById(R.id.badge_dot);
        badgeText = root.findViewById(R.id.badge_text);
    }
}
