package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.album.ui.databinding.AlbumDialogBinding;

/** Binding of layout cleanupx_dialog_album; no variables. */
public class AdConfig extends AlbumDialogBinding {

    public AdConfig(DataBindingComponent component, View root) {
        super(component, root);
    }
}
