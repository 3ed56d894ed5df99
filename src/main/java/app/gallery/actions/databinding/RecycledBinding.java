package app.gallery.actions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_fragment_recycled: a recycle-bin page's titles, its grid and the select-all box. */
public abstract class RecycledBinding extends StaticViewBinding {

    public final TextView titleText;
    public final TextView headerText;
    public final RecyclerView recyclerView;
    public final View selectAllCheck;

    protected RecycledBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.titleText);
        headerText = root.findViewById(R.id.headerText);
        recyclerView = root.findViewById(R.id.recyclerView);
        selectAllCheck = root.findViewById(R.id.selectAllCheck);
    }

    public static RecycledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_fragment_recycled, root, attachToRoot);
    }
}
