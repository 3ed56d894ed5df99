package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout scenes_layout_setting_per_require: the permission dialog's title, message and two buttons. */
public class PerRequireSettingBinding extends StaticViewBinding {

    public final TextView titleText;
    public final TextView messageText;
    public final View confirmButton;
    public final View cancelButton;

    public PerRequireSettingBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.title_text);
        messageText = root.findViewById(R.id.message_text);
        confirmButton = root.findViewById(R.id.confirm_btn);
        cancelButton = root.findViewById(R.id.cancel_btn);
    }

    public String getTitle() {
        return titleText.getText().toString();
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public String getMessage() {
        return messageText.getText().toString();
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }
}
