package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle4.binding.HeaderIncludeBinding;
import cn.hpkandroidsma.glactsio.R;

/**
 * Fields of the speed landing header (NetworkSpeedBinding): the title block, the network's icon and name, the
 * animation, the speed and its note, the task list's frame and the watch tip. The two included blocks are
 * bound from their views (header_layout, watch_tip_layout) when the layout scan gave none.
 */
public abstract class AbstractNetworkSpeedBinding extends ViewDataBinding {

    public final SecurityCheckItem securityCheckItem;
    public final HeaderIncludeBinding headerBinding;
    public final ImageView networkNameIcon;
    public final TextView networkNameText;
    public final LottieAnimationView speedLottie;
    public final TextView speedText;
    public final TextView speedUpDescText;
    public final FrameLayout taskLayout;

    protected AbstractNetworkSpeedBinding(Object bindingComponent, View root, int localFieldCount,
                                          SecurityCheckItem securityCheckItem, HeaderIncludeBinding headerBinding,
                                          ImageView networkNameIcon, TextView networkNameText,
                                          LottieAnimationView speedLottie, TextView speedText,
                                          TextView speedUpDescText, FrameLayout taskLayout) {
        super(bindingComponent, root, localFieldCount);
        DataBindingComponent component = bindingComponent instanceof DataBindingComponent
                ? (DataBindingComponent) bindingComponent : null;
        this.securityCheckItem = securityCheckItem != null
                ? securityCheckItem : new SecurityCheckItem(component, root.findViewById(R.id.watch_tip_layout));
        this.headerBinding = headerBinding != null
                ? headerBinding : new HeaderIncludeBinding(component, root.findViewById(R.id.header_layout));
        this.networkNameIcon = networkNameIcon;
        this.networkNameText = networkNameText;
        this.speedLottie = speedLottie;
        this.speedText = speedText;
        this.speedUpDescText = speedUpDescText;
        this.taskLayout = taskLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
