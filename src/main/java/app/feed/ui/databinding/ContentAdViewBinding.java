package app.feed.ui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout es_content_ad_view: the views a native content ad is rendered into. */
public abstract class ContentAdViewBinding extends StaticViewBinding {

    public final ViewGroup mediaContainer;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView bodyView;
    public final ImageView imageView;
    public final TextView callToActionView;

    protected ContentAdViewBinding(DataBindingComponent component, View root, ViewGroup mediaContainer,
            ImageView iconView, TextView titleView, TextView bodyView, ImageView imageView,
            TextView callToActionView) {
        super(component, root);
        this.mediaContainer = mediaContainer;
        this.iconView = iconView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.imageView = imageView;
        this.callToActionView = callToActionView;
    }
}
