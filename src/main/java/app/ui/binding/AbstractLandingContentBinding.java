package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the binding (no variables) of the landing content card: header animation, name and text, content text and button. */
public abstract class AbstractLandingContentBinding extends ViewDataBinding {
    public final TextView landingContentBtn;
    public final TextView landingContentDescTv;
    public final TextView landingHeaderDescTv;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView landingHeaderLottie;
    public final TextView landingHeaderNameTv;

    protected AbstractLandingContentBinding(Object component, View root, int localFieldCount,
            TextView landingContentBtn, TextView landingContentDescTv, TextView landingHeaderDescTv,
            ConstraintLayout rootLayout, LottieAnimationView landingHeaderLottie, TextView landingHeaderNameTv) {
        super(component, root, localFieldCount);
        this.landingContentBtn = landingContentBtn;
        this.landingContentDescTv = landingContentDescTv;
        this.landingHeaderDescTv = landingHeaderDescTv;
        this.rootLayout = rootLayout;
        this.landingHeaderLottie = landingHeaderLottie;
        this.landingHeaderNameTv = landingHeaderNameTv;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
