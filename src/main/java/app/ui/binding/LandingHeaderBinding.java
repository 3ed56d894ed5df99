package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the binding (no variables) of the landing header: its layout and the scene name. */
public abstract class LandingHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final TextView landingHeaderNameTv;

    protected LandingHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout headerLayout, TextView landingHeaderNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.landingHeaderNameTv = landingHeaderNameTv;
    }
}
