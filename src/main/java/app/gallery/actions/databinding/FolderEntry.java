package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.album.ui.databinding.GuideDialogBinding;

/** Binding of layout cleanupx_dialog_album_guide. */
public class FolderEntry extends GuideDialogBinding {

    public FolderEntry(DataBindingComponent component, View root) {
        super(component, root);
    }
}
