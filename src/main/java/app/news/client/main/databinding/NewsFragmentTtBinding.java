package app.news.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.StaticViewBinding;
import app.news.R;

/** Binding of layout news_fragment_tt: the content SDK page's container and the loading view shown until it starts. */
public class NewsFragmentTtBinding extends StaticViewBinding {

    public final View container;
    public final View loadingView;

    public NewsFragmentTtBinding(DataBindingComponent component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        loadingView = root.findViewById(R.id.loading_view);
    }

    public static NewsFragmentTtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_tt, root, attachToRoot);
    }
}
