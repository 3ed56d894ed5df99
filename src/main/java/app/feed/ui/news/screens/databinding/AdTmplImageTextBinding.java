package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feed.ui.databinding.ImageTextBinding;

/** Binding of layout nf__ad_tmpl_image_text; no variables. */
public class AdTmplImageTextBinding extends ImageTextBinding {

    public AdTmplImageTextBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
