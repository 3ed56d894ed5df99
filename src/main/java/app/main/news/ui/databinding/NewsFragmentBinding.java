package app.main.news.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.StaticViewBinding;
import app.main.news.ui.R;

/** Binding of layout news_fragment_container: the news tab's content container and the empty view shown when no page fits. */
public class NewsFragmentBinding extends StaticViewBinding {

    public final View container;
    public final View emptyView;

    public NewsFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        emptyView = root.findViewById(R.id.empty_view);
    }

    public static NewsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_container, root, attachToRoot);
    }
}
