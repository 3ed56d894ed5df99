package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.hpkandroidsma.glactsio.R;

/** Binding of layout scenes_fragment_landing_content_report (the landing report's next-scene button); no variables. */
public class CleanHeaderBinding extends app.binding.StaticViewBinding {

    public final TextView reportButton;

    public CleanHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
        reportButton = root.findViewById(R.id.report_button);
    }
}
