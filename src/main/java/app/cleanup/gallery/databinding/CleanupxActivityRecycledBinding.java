package app.cleanup.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_activity_recycled: the recycle bin's toolbar, tabs, pages and its restore and delete buttons. */
public abstract class CleanupxActivityRecycledBinding extends StaticViewBinding {

    /** The included toolbar layout. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;

        ToolbarLayout(View root) {
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    public final ToolbarLayout toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View btnRestore;
    public final View btnDelete;

    protected CleanupxActivityRecycledBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbarLayout = new ToolbarLayout(root);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        btnRestore = root.findViewById(R.id.btnRestore);
        btnDelete = root.findViewById(R.id.btnDelete);
    }

    public static CleanupxActivityRecycledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_activity_recycled, root, attachToRoot);
    }
}
