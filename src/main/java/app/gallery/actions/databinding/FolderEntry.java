package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanupx_dialog_album_guide; no variables. */
public class FolderEntry extends StaticViewBinding {

    public FolderEntry(DataBindingComponent component, View root) {
        super(component, root);
    }
}
