package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.R;
import app.binding.StaticViewBinding;

/**
 * Binding of layout tab_container: the page a tab's fragment is shown in (fragmentContainer), the
 * tab's top bar (tabContainerView) and the status layer over it (statusLayout, whose tabContainer holds
 * the loading view and the error message).
 */
public class TabContainerBinding extends StaticViewBinding {
    public final FrameLayout fragmentContainer;
    public final View tabContainerView;
    public final FrameLayout statusLayout;
    public final LinearLayout tabContainer;
    public final ProgressBar loadingView;
    public final TextView messageText;

    public TabContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        tabContainerView = root.findViewById(R.id.tab_container_view);
        statusLayout = root.findViewById(R.id.status_layout);
        tabContainer = root.findViewById(R.id.tab_container);
        loadingView = root.findViewById(R.id.loading_view);
        messageText = root.findViewById(R.id.message_text);
    }

    public static TabContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.tab_container, root, attachToRoot);
    }
}
