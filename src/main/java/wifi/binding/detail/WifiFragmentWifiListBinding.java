package wifi.binding.detail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout wifi_fragment_wifi_list (the Wi-Fi list page); no variables. */
public class WifiFragmentWifiListBinding extends StaticViewBinding {

    /** The title bar: its background and toolbar. */
    public static final class Header {
        public final View toolbarLayout;
        public final Toolbar toolbar;

        Header(View root) {
            toolbarLayout = root.findViewById(R.id.toolbar_layout);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    public final Header header;
    public final FrameLayout adContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public WifiFragmentWifiListBinding(DataBindingComponent component, View root) {
        super(component, root);
        header = new Header(root);
        adContainer = root.findViewById(R.id.ad_container);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
