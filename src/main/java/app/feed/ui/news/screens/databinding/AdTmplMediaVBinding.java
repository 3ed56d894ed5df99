package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feed.ui.databinding.MediaBinding;

/** Binding of layout nf__ad_tmpl_media_v; no variables. */
public class AdTmplMediaVBinding extends MediaBinding {

    public AdTmplMediaVBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
