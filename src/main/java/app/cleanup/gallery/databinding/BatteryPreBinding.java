package app.cleanup.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_item_gallery: a gallery thumbnail and its video badge. */
public abstract class BatteryPreBinding extends StaticViewBinding {

    public final ImageView image;
    public final View badge;

    protected BatteryPreBinding(DataBindingComponent component, View root) {
        super(component, root);
        image = root.findViewById(R.id.image);
        badge = root.findViewById(R.id.badge);
    }
}
