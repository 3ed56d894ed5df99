package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout lsc__layout_bat_cha_kl_container; no variables. */
public class BatChaKlContainerBinding extends StaticViewBinding {

    public BatChaKlContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
