/*
 * Applies a first-page or refreshed list result to the history screen. A successful, non-empty
 * result is reordered, the extras of the current items are closed and the adapter's items are
 * replaced. A NORMAL load-state entry is then appended for display. An empty or failed result
 * leaves existing items alone and shows the empty view only when nothing is listed. Every result
 * ends the refresh spinner and reports success or failure to the fragment's callback, if one is
 * set.
 */
package app.news.single.history;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000.oOo000oo.oOOo0OO0;

import ads.nativead.host.AdContainerCallback;
import app.image.screen.ScreenName;
import app.share.model.Callback2;
import app.share.model.Notice;
import app.log.core.LogHelper;
import app.adapt.model.ApiResult;
import sdk.config.KeyedValue;
import app.news.client.main.databinding.SecurityCheckItem;
import app.text.util.codec.bytes.ByteStringDecoder;

public final class ListDataObserver implements Observer {
    public final NewsHistoryFragment historyFragment;

    public ListDataObserver(NewsHistoryFragment newsHistoryFragment) {
        this.historyFragment = newsHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        NewsHistoryFragment.Companion companion = NewsHistoryFragment.Companion;
        ((SecurityCheckItem) this.historyFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (apiResult.isSuccess()) {
            List<Notice> list = (List) apiResult.data;
            if (!(list == null || list.isEmpty())) {
                // All reordering below works on listCopyOf, not on the list taken from the result.
                List listCopyOf = oOo000Oo.o0oo0ooo.ooOOoO0_2.ooooOOo(list);
                // Move the first item of type 1 to the top of the list.
                Notice notice = null;
                int i = 0;
                for (int index = 0; index < listCopyOf.size(); index++) {
                    Notice item = (Notice) listCopyOf.get(index);
                    if (item.getType() == 1) {
                        notice = item;
                        i = index;
                        break;
                    }
                }
                // This is a swap, not a shift. With types [0, 0, 1, 1], index 2 is found, so the
                // result is [1, 0, 2nd item, 1] and the old first item moves to index 2. When the
                // match is already at index 0 (i == 0), nothing changes.
                if (notice != null && i > 0) {
                    listCopyOf.set(i, listCopyOf.get(0));
                    listCopyOf.set(0, notice);
                }
                ScreenName.instance.info(ByteStringDecoder.decode(new byte[0], 218), ByteStringDecoder.decode(new byte[0], 205), null);
                NewsHistoryFragment fragment = this.historyFragment;
                // The adapter is attached lazily on the first non-empty result, so the list stays
                // without an adapter until data arrives.
                if (((SecurityCheckItem) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((SecurityCheckItem) fragment.getBinding()).recyclerView.setAdapter(fragment.getAdapter());
                }
                // Close what the current items hold before the list is replaced.
                for (Object next : fragment.getAdapter().oO0o0OOO) {
                    // Only KeyedValue entries carry an extra. It must be closed here because
                    // clear() below drops these items from oO0o0OOO.
                    if (next instanceof KeyedValue) {
                        AdContainerCallback extra = ((KeyedValue) next).extra;
                        if (extra != null) {
                            extra.close();
                        }
                    }
                }
                oOOo0OO0 adapter = fragment.getAdapter();
                // Passing true marks this as a fresh first page, as opposed to the false used when
                // appending in LoadMoreObserver.
                List<Object> items = ((NewsViewModel) fragment.getViewModel()).fillPlaceholders(true, listCopyOf);
                adapter.oO0o0OOO.clear();
                adapter.oO0o0OOO.addAll(items);
                // oO0o0OOO keeps only content items. The list given to oooO000O is a separate one
                // that also holds the trailing load-state entry, so that marker never enters
                // oO0o0OOO.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(adapter.oO0o0OOO);
                XSwipeRefreshLayout.LoadState state = XSwipeRefreshLayout.LoadState.NORMAL;
                arrayList.add(state);
                adapter.oooO000O(arrayList);
                adapter.notifyDataSetChanged();
                o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000.oOOo0OO0 loadStateView = adapter.oOo000oo_3;
                // oOo000oo_3 can be null, so the load state is pushed to it only when it is set.
                if (loadStateView != null) {
                    loadStateView.setLoadState(state);
                }
            } else if (this.historyFragment.getAdapter().oO0o0OOO.isEmpty()) {
                ((SecurityCheckItem) this.historyFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            ScreenName.instance.info(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(new byte[0], 158), o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(new byte[0], 163) + apiResult.code + o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(new byte[0], 25) + apiResult.message, null);
            // On failure the code and message are only logged. Existing items stay visible, and
            // the empty view appears only when none are listed.
            if (this.historyFragment.getAdapter().oO0o0OOO.isEmpty()) {
                ((SecurityCheckItem) this.historyFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        // This runs for every result, after the success and failure branches, and passes
        // isSuccess() on.
        Callback2 callback2 = this.historyFragment.getCallbackHolder().callback;
        if (callback2 != null) {
            callback2.onVisibilityChanged(apiResult.isSuccess());
        }
    }
}
