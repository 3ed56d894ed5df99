package app.binding.main;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanup_fragment_point_tool; no variables. */
public class FragmentPointToolBinding extends StaticViewBinding {

    public FragmentPointToolBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
