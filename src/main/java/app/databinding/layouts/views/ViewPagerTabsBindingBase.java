/*
 * Base for the tab and pager binding, keeping the TabLayout and the ViewPager as final fields; the
 * plain View passed between them is not stored.
 */
package app.databinding.layouts.views;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBindingBase extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ViewPagerTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    TabLayout bestsellersTabs, View bestsellersViewPager, ViewPager applyMarginDeep) {
        super(_bindingComponent, _root, _localFieldCount);

        // Assigned by position: the first parameter is the tab layout and the third is the pager.
        this.tabLayout = bestsellersTabs;
        this.viewPager = applyMarginDeep;
    }


}
