/*
 * Reacts to each loaded route result by choosing the child fragment that fills the host
 * NewsFragment's content area, or by showing the host's empty view when no fragment can be chosen.
 * A successful result with a route picks one of three fragments from the route kind and the host's
 * tab type, building arguments from the host's tabType and channelName. A chosen fragment replaces
 * the previous child in container_layout and becomes the host's contentFragment. A failed result
 * or a null route leaves nothing chosen and reveals the empty view.
 */
package app.news.feed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import o00OOO0O.o0oooOo0.ooOOoO0_2;

import app.base.util.codec.internal.ByteStringDecoder;
import app.storage2.FragmentTransactionHelper;
import app.adapt.model.ApiResult;
import app.image.screen.ScreenName;
import app.share.model.Route2;
import app.log.core.LogHelper;
import app.main.news.ui.R;
import app.main.news.ui.databinding.NewsFragmentBinding;
import app.news.single.history.NewsHistoryFragment;
import app.ad.template.holder.NewsMultiFragment;
import app.news.feed.tt.NewsTtFragment;

public final class FragmentSwitchObserver implements Observer {

    /**
     * Host whose tabType, channelName, binding and child fragment manager are read, and whose
     * contentFragment is replaced on every successful switch.
     */
    public final NewsFragment host;

    public FragmentSwitchObserver(NewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object o) {
        // Runs on each emitted value; the value is cast straight to ApiResult, so any other type
        // throws ClassCastException.
        NewsFragment host = this.host;
        ApiResult result = (ApiResult) o;
        NewsFragment.Companion companion = NewsFragment.Companion;
        // Both checks throw NullPointerException before any work if the host or the emitted result
        // is null.
        Intrinsics.checkNotNullParameter(host, ooOOoO0_2.oOOooo00(new byte[]{}, 166));
        Intrinsics.checkNotNullExpressionValue(result, ooOOoO0_2.oOOooo00(new byte[]{}, 172));

        // Stays null on failure or a null route, and that null sends control to the empty-view
        // branch below.
        Fragment newFragment = null;
        if (result.isSuccess()) {
            Route2 route = (Route2) result.data;
            if (route == null) {
                // A null route only logs, then falls through to show the empty view.
                LogHelper.info(ScreenName.instance, ooOOoO0_2.oOOooo00(new byte[]{}, 99), ooOOoO0_2.oOOooo00(new byte[]{}, 55), null, 4, null);
            } else {
                // Route kind is checked before tab type, so kind 2 with tabType 1 still yields
                // NewsTtFragment rather than history.
                if (route.getKind() == 2) {
                    NewsTtFragment.Companion ttCompanion = NewsTtFragment.Companion;
                    int tabType = host.tabType;
                    String channelName = host.channelName;
                    Intrinsics.checkNotNullParameter(channelName, ooOOoO0_2.oOOooo00(new byte[]{}, 83));
                    // Arguments are attached before the fragment is added, so it can read tabType
                    // and channelName once created.
                    Bundle args = new Bundle();
                    args.putInt(ByteStringDecoder.decodeBytes(new byte[]{}, 244), tabType);
                    args.putString(ooOOoO0_2.oOOooo00(new byte[]{}, 22), channelName);

                    newFragment = new NewsTtFragment();
                    newFragment.setArguments(args);
                } else if (host.tabType == 1) {
                    // History
                    newFragment = NewsHistoryFragment.newInstance(null);
                } else {
                    NewsMultiFragment.Companion multiCompanion = NewsMultiFragment.Companion;
                    int tabType = host.tabType;
                    String channelName = host.channelName;
                    Intrinsics.checkNotNullParameter(channelName, ooOOoO0_2.oOOooo00(new byte[]{}, 88));
                    Bundle args = new Bundle();
                    args.putInt(ooOOoO0_2.oOOooo00(new byte[]{}, 91), tabType);
                    args.putString(ByteStringDecoder.decodeBytes(new byte[]{}, 244), channelName);

                    newFragment = new NewsMultiFragment();
                    newFragment.setArguments(args);
                }
            }
        }

        if (newFragment != null) {
            // 替换fragment
            host.removeChildFragment();
            host.contentFragment = newFragment;
            ((NewsFragmentBinding) host.getBinding()).emptyView.setVisibility(View.GONE);
            FragmentTransactionHelper helper = FragmentTransactionHelper.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ooOOoO0_2.oOOooo00(new byte[]{}, 41));
            // The new fragment goes into container_layout of the child manager, with an empty tag.
            helper.showFragment(
                    childFragmentManager,
                    newFragment,
                    R.id.container_layout,
                    ""
            );
        } else {
            // 如果没有fragment，显示空白页
            ((NewsFragmentBinding) host.getBinding()).emptyView.setVisibility(View.VISIBLE);
        }
    }

}
