package wifi.binding.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import app.network.connectivity.WifiInfo2;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout wifi_dialog_menu (the Wi-Fi menu): the network's name, the action grid, cancel. */
public class WifiDialogMenuBinding extends StaticViewBinding {

    public final TextView title;
    public final RecyclerView list;
    public final TextView cancel;

    public WifiDialogMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.menu_title);
        list = root.findViewById(R.id.menu_list);
        cancel = root.findViewById(R.id.menu_cancel);
    }

    /** Shows the name of the network the menu is for. */
    public void setupList(WifiInfo2 wifi) {
        title.setText(wifi.getSsid());
    }
}
