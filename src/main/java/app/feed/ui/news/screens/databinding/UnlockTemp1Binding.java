package app.feed.ui.news.screens.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout ul__layout_unlock_temp1: the close-ad page's ad container and close button. */
public class UnlockTemp1Binding extends StaticViewBinding {

    public final ViewGroup container;
    public final View closeView;

    public UnlockTemp1Binding(DataBindingComponent component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        closeView = root.findViewById(R.id.close_view);
    }
}
