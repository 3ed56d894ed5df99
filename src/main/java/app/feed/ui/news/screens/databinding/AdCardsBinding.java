package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cs__layout_ad_cards; no variables. */
public class AdCardsBinding extends StaticViewBinding {

    public AdCardsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
