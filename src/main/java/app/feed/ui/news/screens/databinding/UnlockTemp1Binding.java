package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout ul__layout_unlock_temp1; no variables. */
public class UnlockTemp1Binding extends StaticViewBinding {

    public UnlockTemp1Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
