package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle4.binding.HeaderIncludeBinding;
import cn.hpkandroidsma.glactsio.R;

/**
 * Fields of layout scenes_fragment_landing_header_network_check (NetworkCheckBinding): the title block with
 * its link, the Wi-Fi name, the animation, the count of devices found, their list and the watch tip. The
 * two included blocks are bound from their views when the layout scan gave none.
 */
public abstract class AbstractNetworkCheckBinding extends ViewDataBinding {

    public final SecurityCheckItem securityCheckItem;
    public final HeaderIncludeBinding headerBinding;
    public final TextView countText;
    public final LottieAnimationView lottieView;
    public final RecyclerView recyclerView;
    public final TextView wifiNameText;
    public final TextView linkText;

    protected AbstractNetworkCheckBinding(Object bindingComponent, View root, int localFieldCount,
                                          SecurityCheckItem securityCheckItem, HeaderIncludeBinding headerBinding,
                                          TextView countText, LottieAnimationView lottieView,
                                          RecyclerView recyclerView, TextView wifiNameText) {
        super(bindingComponent, root, localFieldCount);
        DataBindingComponent component = bindingComponent instanceof DataBindingComponent
                ? (DataBindingComponent) bindingComponent : null;
        this.securityCheckItem = securityCheckItem != null
                ? securityCheckItem : new SecurityCheckItem(component, root.findViewById(R.id.watch_tip_layout));
        this.headerBinding = headerBinding != null
                ? headerBinding : new HeaderIncludeBinding(component, root.findViewById(R.id.header_layout));
        this.countText = countText;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.wifiNameText = wifiNameText;
        this.linkText = this.headerBinding.linkText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
