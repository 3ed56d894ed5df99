package wifi.binding.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_dialog_connecting: the list of connect steps and the progress bar. */
public class WifiDialogConnectingBinding extends StaticViewBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    public WifiDialogConnectingBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(app.R.id.recycler_view);
        progressBar = root.findViewById(app.R.id.progress_bar);
    }
}
