/*
 * Appends a further page to the history list. A null or empty page sets the refresh layout to
 * NO_MORE and changes nothing else. Otherwise the load state is reset to NORMAL and the page's
 * items are added after the existing ones.
 */
package app.news.single.history;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000.oOo000oo.oOOo0OO0;

import app.image.screen.ScreenName;
import app.share.model.Notice;
import app.log.core.LogHelper;
import app.adapt.model.ApiResult;
import app.news.client.main.databinding.SecurityCheckItem;
import app.text.util.codec.bytes.ByteStringDecoder;

public final class LoadMoreObserver implements Observer {
    public final NewsHistoryFragment historyFragment;

    public LoadMoreObserver(NewsHistoryFragment newsHistoryFragment) {
        this.historyFragment = newsHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        NewsHistoryFragment.Companion companion = NewsHistoryFragment.Companion;
        List<Notice> list = (List) apiResult.data;
        // Logging happens before the emptiness check, so it runs for empty pages too.
        ScreenName.instance.info(ByteStringDecoder.decode(new byte[0], 208), ByteStringDecoder.decode(new byte[0], 120), null);
        // The early return leaves the adapter's items as they were, and only the NO_MORE state
        // marks the end of the list.
        if (list == null || list.isEmpty()) {
            ((SecurityCheckItem) this.historyFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        XSwipeRefreshLayout.LoadState state = XSwipeRefreshLayout.LoadState.NORMAL;
        ((SecurityCheckItem) this.historyFragment.getBinding()).refreshLayout.setLoadState(state);
        oOOo0OO0 adapter = this.historyFragment.getAdapter();
        // false marks an appended page, unlike the first-page call in ListDataObserver. Unlike
        // that path, no existing extras are closed, because nothing is removed here.
        List<Object> items = ((NewsViewModel) this.historyFragment.getViewModel()).fillPlaceholders(false, list);
        adapter.oO0o0OOO.addAll(items);
        // As on refresh, the trailing NORMAL entry goes only into the list passed to oooO000O,
        // never into oO0o0OOO.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(adapter.oO0o0OOO);
        arrayList.add(state);
        adapter.oooO000O(arrayList);
        adapter.notifyDataSetChanged();
    }
}
