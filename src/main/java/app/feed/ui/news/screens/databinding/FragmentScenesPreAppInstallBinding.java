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
 * Binding of layout nf_fragment_scenes_pre_app_install (the pre-install guide, PreAppInstallFragment,
 * which names it PreAppInstallBinding); no variables. layoutContent is the page's content box, where the
 * finger is put.
 */
public class FragmentScenesPreAppInstallBinding extends StaticViewBinding {

    public final ViewGroup layoutContent;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final ImageView ivAppIcon;
    public final TextView tvAppName;
    public final TextView btnAction;

    public FragmentScenesPreAppInstallBinding(DataBindingComponent component, View root) {
        super(component, root);
        layoutContent = root.findViewById(R.id.layout_content);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        ivAppIcon = root.findViewById(R.id.iv_app_icon);
        tvAppName = root.findViewById(R.id.tv_app_name);
        btnAction = root.findViewById(R.id.btn_action);
    }

    public static FragmentScenesPreAppInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_app_install, parent, attachToParent);
    }
}
