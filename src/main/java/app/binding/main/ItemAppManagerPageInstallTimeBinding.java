package app.binding.main;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanup_item_app_manager_page_install_time; no variables. */
public class ItemAppManagerPageInstallTimeBinding extends StaticViewBinding {

    public ItemAppManagerPageInstallTimeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
