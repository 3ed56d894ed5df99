package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.StaticViewBinding;

/** Binding of layout quavilor_item_guide_first: the guide's close image. */
public class QuavilorItemGuideFirstBinding extends StaticViewBinding {

    public final ImageView imageView;

    protected QuavilorItemGuideFirstBinding(DataBindingComponent component, View root) {
        super(component, root);
        imageView = root.findViewById(R.id.imageView);
    }

    public static QuavilorItemGuideFirstBinding inflate(LayoutInflater inflater) {
        return new QuavilorItemGuideFirstBinding(null, inflater.inflate(R.layout.quavilor_item_guide_first, null, false));
    }
}
