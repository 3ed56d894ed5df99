package app.binding.main;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanup_fragment_point; no variables. */
public class FragmentPointBinding extends StaticViewBinding {

    public FragmentPointBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
