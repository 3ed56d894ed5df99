package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout ec__layout_empty_screen; no variables. */
public class EmptyScreenBinding extends StaticViewBinding {

    public EmptyScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
