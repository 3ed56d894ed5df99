package app.binding.main;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanup_fragment_app_manager_main; no variables. */
public class FragmentAppManagerMainBinding extends StaticViewBinding {

    public FragmentAppManagerMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
