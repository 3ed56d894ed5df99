package app.lifecycle4.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of a landing header's included title block: its title and its link. */
public class HeaderIncludeBinding extends StaticViewBinding {

    public final TextView titleText;
    public final TextView linkText;

    public HeaderIncludeBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.title_text);
        linkText = root.findViewById(R.id.link_text);
    }

    /** Runs this block's bindings within the containing binding's pass. */
    public void ooO0O0o0() {
        executeBindings();
    }
}
