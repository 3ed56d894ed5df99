package app.cleanup.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_item_bucket: an album's cover (or its empty cover), name and tag icon. */
public abstract class CleanupxItemBucketBinding extends StaticViewBinding {

    public final View emptyCover;
    public final View coverLayout;
    public final ImageView cover;
    public final TextView title;
    public final View tagIcon;

    protected CleanupxItemBucketBinding(DataBindingComponent component, View root) {
        super(component, root);
        emptyCover = root.findViewById(R.id.empty_cover);
        coverLayout = root.findViewById(R.id.cover_layout);
        cover = root.findViewById(R.id.cover);
        title = root.findViewById(R.id.title);
        tagIcon = root.findViewById(R.id.tag_icon);
    }
}
