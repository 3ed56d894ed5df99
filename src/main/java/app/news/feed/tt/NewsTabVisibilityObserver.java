/*
 * Reacts to a Boolean flag for the news tab. On false it only runs the SDK initializer with the
 * fragment's context. On true it hides the loading view, builds a news widget from the view
 * model's parameters and shows that widget's fragment inside the host fragment's child container.
 */
package app.news.feed.tt;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.storage2.FragmentTransactionHelper;
import app.news.client.main.NewsCacheStore;
import app.news.client.main.databinding.NewsFragmentTtBinding;
import app.sdk.init.DpSdkInitializer;

public final class NewsTabVisibilityObserver implements Observer {
    public final NewsTtFragment newsFragment;

    public NewsTabVisibilityObserver(NewsTtFragment newsTtFragment) {
        this.newsFragment = newsTtFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IDPWidget iDPWidgetCreateNewsTabs;
        NewsTtFragment newsTtFragment = this.newsFragment;
        Boolean visible = (Boolean) obj;
        NewsTtFragment.Companion companion = NewsTtFragment.Companion;
        // The false branch returns right after initialization, so no widget is built until a later
        // true value arrives.
        if (!visible.booleanValue()) {
            DpSdkInitializer dpSdkInitializer = DpSdkInitializer.INSTANCE;
            Context contextRequireContext = newsTtFragment.requireContext();
            DpSdkInitializer.init(contextRequireContext);
            return;
        }
        ((NewsFragmentTtBinding) newsTtFragment.getBinding()).loadingView.setVisibility(8);
        NewsTtViewModel newsTtViewModel = (NewsTtViewModel) newsTtFragment.getViewModel();
        int i = newsTtFragment.tabType;
        // A tabType of 1 builds the single-tab widget; any other value builds the multi-tab widget
        // from the same buildParams() result.
        if (i == 1) {
            iDPWidgetCreateNewsTabs = DPSdk.factory().createNewsOneTab(newsTtViewModel.buildParams());
        } else {
            iDPWidgetCreateNewsTabs = DPSdk.factory().createNewsTabs(newsTtViewModel.buildParams());
        }
        Fragment fragment = iDPWidgetCreateNewsTabs.getFragment();
        FragmentTransactionHelper fragmentTransactionHelper = FragmentTransactionHelper.INSTANCE;
        FragmentManager childFragmentManager = newsTtFragment.getChildFragmentManager();
        // The fragment goes into the child fragment manager under container_layout with an empty
        // tag, so it is bound to the host fragment's lifecycle.
        fragmentTransactionHelper.showFragment(childFragmentManager, fragment, NewsCacheStore.container_layout, "");
    }
}
