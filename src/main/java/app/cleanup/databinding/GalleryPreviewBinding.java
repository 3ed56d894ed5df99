package app.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_item_gallery_preview: a photo or video page and its play mark. */
public abstract class GalleryPreviewBinding extends StaticViewBinding {

    public final ImageView thumbnail;
    public final View overlay;

    protected GalleryPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        thumbnail = root.findViewById(R.id.thumbnail);
        overlay = root.findViewById(R.id.overlay);
    }
}
