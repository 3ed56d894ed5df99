package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feed.ui.databinding.LscLayoutDialogLockscreenContainerBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout lsc__layout_dialog_lockscreen_container; no variables. */
public class DialogLockscreenContainerBinding extends LscLayoutDialogLockscreenContainerBinding {

    public DialogLockscreenContainerBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.close_button), root.findViewById(R.id.open_button),
                root.findViewById(R.id.optional_view));
    }
}
