package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cs__layout_card_screen; no variables. */
public class CardScreenBinding extends StaticViewBinding {

    public CardScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
