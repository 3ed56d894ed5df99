/*
 * Abstract binding for a tabbed screen that keeps its loading bar, tab layout, view pager, root
 * layout and a header view of type AppSizeComparator. All five are set once in the constructor
 * from views a subclass has found, and bindingIndex is passed to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBindingBase extends ViewDataBinding {

    public final ProgressBar loadingBar;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final ConstraintLayout rootLayout;

    public final AppSizeComparator headerView;

    /**
     * Header comes first and the tab layout last, unlike the field order.
     */
    public TabLayoutBindingBase(Object component, View root, int bindingIndex, AppSizeComparator headerView, ProgressBar loadingBar, ViewPager viewPager, ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(component, root, bindingIndex);
        this.loadingBar = loadingBar;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.headerView = headerView;
    }
}
