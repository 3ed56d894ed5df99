/*
 * Reacts to each ApiResult carrying the tab list by first hiding the loading bar, then either
 * filling the pager and its tabs or showing the empty state. On a successful, non-empty result the
 * pager adapter is attached once, given the new list and refreshed, and each existing tab then
 * gets a styled custom NewsTabView. An empty or failed result reveals the header's empty view only
 * when the adapter holds no earlier tabs, so tabs already on screen stay in place. A failure also
 * shows a toast.
 */
package app.ad.template.holder;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import app.share.model.KeyValue;
import app.adapt.model.ApiResult;
import app.news.ui.home.R;
import app.sdk.init.Bootstrap;
import app.ui.databinding.TabLayoutBindingBase;
import base.crypto.XorCipher;
import base.observable.Observer;
import lib.widget.text.style.TabTextStyler;

public final class TabListObserver implements Observer {
    public final NewsMultiFragment fragment;

    public TabListObserver(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        ApiResult apiResult = (ApiResult) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        ((TabLayoutBindingBase) newsMultiFragment.getBinding()).loadingBar.setVisibility(8);
        if (apiResult.isSuccess()) {
            List list = (List) apiResult.data;
            if (!(list == null || list.isEmpty())) {
                // The adapter is attached only while the pager has none, so later results reuse
                // the same adapter instead of setting it again.
                if (((TabLayoutBindingBase) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                    ((TabLayoutBindingBase) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getPagerAdapter());
                }
                NewsMultiFragment.NewsPagerAdapter pagerAdapter = newsMultiFragment.getPagerAdapter();
                // The new list replaces the adapter's data as a whole, and the tab count below is
                // read only after notifyDataSetChanged has run.
                pagerAdapter.fragments = list;
                pagerAdapter.notifyDataSetChanged();
                int tabCount = ((TabLayoutBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                // With zero tabs the styling loop is skipped; otherwise i runs from 0 to tabCount
                // - 1. For example, 3 tabs give i = 0, 1, 2, and the method returns once i2
                // reaches 3.
                if (tabCount > 0) {
                    int i = 0;
                    // Give every tab a styled NewsTabView showing its channel name
                    while (true) {
                        int i2 = i + 1;
                        TabLayout.Tab tab = ((TabLayoutBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabAt(i);
                        if (tab != null) {
                            List<KeyValue> list2 = newsMultiFragment.getPagerAdapter().fragments;
                            // Tab i takes its name from entry i of the adapter's list; a null list
                            // or null entry leaves that tab unchanged.
                            KeyValue keyValue = list2 == null ? null : list2.get(i);
                            if (keyValue != null) {
                                tab.setText(keyValue.getName());
                                Bootstrap bootstrap = Bootstrap.INSTANCE;
                                Context requireContext = newsMultiFragment.requireContext();
                                NewsTabView newsTabView = new NewsTabView(requireContext, null, 0);
                                newsTabView.setText(keyValue.getName());
                                TabTextStyler tabTextStyler = newsTabView.tabStyler;
                                tabTextStyler.textSize = 18.0f;
                                tabTextStyler.textSizeUnit = 1;
                                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 18 dp
                                // times the styler's scale; a scale of 1.2 would give 21.6 dp.
                                tabTextStyler.textView.setTextSize(1, tabTextStyler.scale * 18.0f);
                                newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                                tab.setCustomView(newsTabView);
                                // setCustomView has updated the tab's view
                            }
                        }
                        if (i2 >= tabCount) {
                            return;
                        }
                        i = i2;
                    }
                }
            } else {
                Collection collection = newsMultiFragment.getPagerAdapter().fragments;
                // Empty success: the empty view appears only if no tabs were loaded before.
                if (collection == null || collection.isEmpty()) {
                    ((TabLayoutBindingBase) newsMultiFragment.getBinding()).headerView.getRoot().setVisibility(0);
                    ((TabLayoutBindingBase) newsMultiFragment.getBinding()).headerView.emptyView.setVisibility(0);
                }
            }
        } else {
            // Failure applies the same empty-state rule, then shows a short toast (duration 0 is
            // Toast.LENGTH_SHORT) with a decoded message.
            Collection collection2 = newsMultiFragment.getPagerAdapter().fragments;
            if (collection2 == null || collection2.isEmpty()) {
                ((TabLayoutBindingBase) newsMultiFragment.getBinding()).headerView.getRoot().setVisibility(0);
                ((TabLayoutBindingBase) newsMultiFragment.getBinding()).headerView.emptyView.setVisibility(0);
            }
            Toast.makeText(newsMultiFragment.requireContext(), XorCipher.decode(new byte[]{}, 254), 0).show();
        }
    }
}
