package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of the landing header's included watch tip: its text. */
public class SecurityCheckItem extends StaticViewBinding {

    public final TextView tipText;

    public SecurityCheckItem(DataBindingComponent component, View root) {
        super(component, root);
        tipText = root.findViewById(R.id.tip_text);
    }

    /** Runs this block's bindings within the containing binding's pass. */
    public void ooO0O0o0() {
        executeBindings();
    }
}
