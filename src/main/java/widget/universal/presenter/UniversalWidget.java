/*
 * Holds the valid items of the latest universal feed response and exposes them to the host.
 * getApiDatas wraps each item as a UniversalNativeData, and refresh asks the presenter to load
 * again with the stored callback. reportShow logs a show event for the first item, and destroy
 * removes an entry from WidgetManager keyed by the params.
 */
package widget.universal.presenter;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;

import dp.report.log.event.EventReporter;
import dp.sdk.core.content.feature.manager.WidgetManager;
import dp.sdk.core.content.feature.model.FeedItem;
import dp.sdk.core.content.feature.widget.BaseFeedWidget;

public class UniversalWidget extends BaseFeedWidget {
    public UniversalPresenter presenter;
    public List<FeedItem> items;
    public DPWidgetUniversalParams params;
    public IDPWidgetFactory.Callback callback;

    public UniversalWidget(String scene, DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public View getView() {
        // No view is built; content is exposed only as data through getApiDatas.
        return null;
    }

    @Override
    public void refresh() {
        presenter.loadCards(this.callback);
    }

    @Override
    public void reportShow() {
        // A null or empty list still reports the show event, passing a null feed item.
        FeedItem feed = this.items != null && !this.items.isEmpty() ? this.items.get(0) : null;
        EventReporter.reportShowEvent("video_universal_interface", params.mComponentPosition,
                params.mScene, feed, null);
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        ArrayList<IDPNativeData> result = new ArrayList<>();
        List<FeedItem> items = this.items;
        if (items != null) {
            for (FeedItem item : items) {
                // Every card gets the fixed scene "open_sv_daoliu_card" and shares this widget's
                // params, so all cards report with the same listeners and component position.
                result.add(new UniversalNativeData(item, "open_sv_daoliu_card", params));
            }
        }
        return result;
    }

    @Override
    public void destroy() {
        if (this.params != null) {
            // The entry is looked up by the params' hashCode; with null params nothing is removed.
            WidgetManager.getInstance().remove(this.params.hashCode());
        }
    }
}
