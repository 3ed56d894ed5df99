package app.feed.ui.news.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/**
 * Binding of layout nf_fragment_scenes_pre (the popup scene's pre page, ScenesPreFragment, which names it
 * SetNameComparator); no variables. CleanFragment is the page's content box, where the finger is put.
 */
public class FragmentScenesPreBinding extends StaticViewBinding {

    public final ViewGroup CleanFragment;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView continueButton;

    public FragmentScenesPreBinding(DataBindingComponent component, View root) {
        super(component, root);
        CleanFragment = root.findViewById(R.id.pre_content);
        icon = root.findViewById(R.id.pre_icon);
        title = root.findViewById(R.id.pre_title);
        subtitle = root.findViewById(R.id.pre_subtitle);
        continueButton = root.findViewById(R.id.pre_continue);
    }

    public static FragmentScenesPreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre, parent, attachToParent);
    }
}
