package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.hpkandroidsma.glactsio.R;

/** Binding of layout ul__layout_unlock_red_pack_plus; no variables. */
public class UnlockRedPackPlusBinding extends app.feed.ui.databinding.UnlockRedPackPlusBinding {

    public UnlockRedPackPlusBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.first_container), root.findViewById(R.id.second_container),
                root.findViewById(R.id.close_view));
    }
}
