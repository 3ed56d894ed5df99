package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.album.ui.databinding.CleanupxDialogVideoBinding;

/** Binding of layout cleanupx_dialog_video; no variables. */
public class PriorityQueue2 extends CleanupxDialogVideoBinding {

    public PriorityQueue2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
