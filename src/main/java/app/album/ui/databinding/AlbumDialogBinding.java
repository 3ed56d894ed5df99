package app.album.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_dialog_album: the album list and its close button. */
public abstract class AlbumDialogBinding extends StaticViewBinding {

    public final View dismissButton;
    public final RecyclerView recyclerView;

    protected AlbumDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        dismissButton = root.findViewById(R.id.dismiss_button);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
