package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the binding (no variables) of the clean landing header: its image, name and description. */
public abstract class AbstractLandingHeaderBinding2 extends ViewDataBinding {
    public final TextView landingHeaderDescTvClean;
    public final ImageView landingHeaderImage;
    public final TextView landingHeaderNameTvClean;
    public final ConstraintLayout rootLayout;

    protected AbstractLandingHeaderBinding2(Object component, View root, int localFieldCount,
            TextView landingHeaderDescTvClean, ImageView landingHeaderImage, TextView landingHeaderNameTvClean,
            ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.landingHeaderDescTvClean = landingHeaderDescTvClean;
        this.landingHeaderImage = landingHeaderImage;
        this.landingHeaderNameTvClean = landingHeaderNameTvClean;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
