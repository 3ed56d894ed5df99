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

/**
 * Binding of layout cleanupx_fragment_recycled: a recycle-bin page's titles, its grid and the select-all box;
 * the parts the empty state hides (header, content, footer), the empty state, and the count of ticked items.
 */
public abstract class RecycledBinding extends StaticViewBinding {

    public final TextView titleText;
    public final TextView headerText;
    public final RecyclerView recyclerView;
    public final View selectAllCheck;
    /** The select-all box under the name the selection count observer uses. */
    public final View selectIcon;
    public final TextView countText;
    public final View emptyLayout;
    public final View headerView;
    public final View contentView;
    public final View footerView;

    protected RecycledBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.titleText);
        headerText = root.findViewById(R.id.headerText);
        recyclerView = root.findViewById(R.id.recyclerView);
        selectAllCheck = root.findViewById(R.id.selectAllCheck);
        selectIcon = selectAllCheck;
        countText = root.findViewById(R.id.countText);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        headerView = root.findViewById(R.id.headerView);
        contentView = root.findViewById(R.id.contentView);
        footerView = root.findViewById(R.id.footerView);
    }

    public static RecycledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_fragment_recycled, root, attachToRoot);
    }
}
