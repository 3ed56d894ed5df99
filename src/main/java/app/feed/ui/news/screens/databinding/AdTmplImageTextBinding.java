package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf__ad_tmpl_image_text; no variables. */
public class AdTmplImageTextBinding extends StaticViewBinding {

    public AdTmplImageTextBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
