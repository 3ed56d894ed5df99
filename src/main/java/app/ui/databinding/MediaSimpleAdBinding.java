package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base binding of layout news_ad_tmpl_media_simple (AdLayoutBinding binds it); no variables. */
public abstract class MediaSimpleAdBinding extends ViewDataBinding {

    public final TextView callToActionText;

    public final ImageView iconImage;

    public final TextView titleText;

    public final FrameLayout mediaContainer;

    protected MediaSimpleAdBinding(Object component, View root, int localFieldCount, TextView callToActionText,
            ImageView iconImage, TextView titleText, FrameLayout mediaContainer) {
        super(component, root, localFieldCount);
        this.callToActionText = callToActionText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.mediaContainer = mediaContainer;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
