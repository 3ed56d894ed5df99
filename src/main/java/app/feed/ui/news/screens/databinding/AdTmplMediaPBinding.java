package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf__ad_tmpl_media_p; no variables. */
public class AdTmplMediaPBinding extends StaticViewBinding {

    public AdTmplMediaPBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
