package app.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_item_recycled: a recycled photo or video, its days in the bin and its tick box. */
public abstract class RecycledItemBinding extends StaticViewBinding {

    public final ImageView thumbnail;
    public final View overlay;
    public final TextView durationView;
    public final RelativeLayout checkboxContainer;
    public final View checkboxView;

    protected RecycledItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        thumbnail = root.findViewById(R.id.thumbnail);
        overlay = root.findViewById(R.id.overlay);
        durationView = root.findViewById(R.id.durationView);
        checkboxContainer = root.findViewById(R.id.checkboxContainer);
        checkboxView = root.findViewById(R.id.checkboxView);
    }
}
