package com.vellafen.module.wifi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout wifi_dialog_common (a titled message with a bar of two buttons); no variables. */
public class WifiDialogCommonBinding extends StaticViewBinding {

    public final TextView titleView;

    public final TextView messageView;

    public final Buttons buttons;

    public WifiDialogCommonBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleView = root.findViewById(R.id.title_view);
        messageView = root.findViewById(R.id.message_view);
        buttons = new Buttons(root.findViewById(R.id.button_bar));
    }

    public static WifiDialogCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_dialog_common, parent, attachToParent);
        return new WifiDialogCommonBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /** The dialog's button bar: positive and negative buttons. */
    public static final class Buttons {
        public final View buttonBar;

        public final TextView positiveButton;

        public final TextView negativeButton;

        Buttons(View buttonBar) {
            this.buttonBar = buttonBar;
            positiveButton = buttonBar.findViewById(R.id.positive_button);
            negativeButton = buttonBar.findViewById(R.id.negative_button);
        }
    }
}
