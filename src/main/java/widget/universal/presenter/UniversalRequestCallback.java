package widget.universal.presenter;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import dp.common.util.helper.Analytics;
import dp.sdk.core.content.feature.model.AuthorInfo;
import dp.sdk.core.content.feature.model.FeedItem;
import dp.sdk.core.content.feature.net.DataCallback;
import dp.sdk.core.content.feature.net.ErrorMessages;
import dp.sdk.core.content.feature.response.FeedResponse;
import dp.sdk.core.content.feature.response.FeedResponseBase;
import dp.sdk.core.content.feature.util.Logger;

/**
 * Receives the result of one feed request started by UniversalPresenter.loadCards. It reports to
 * the widget callback, which may be null, and to the draw listener in the params.
 */
public class UniversalRequestCallback implements DataCallback {
    public final UniversalPresenter presenter;
    public final IDPWidgetFactory.Callback callback;

    public UniversalRequestCallback(UniversalPresenter presenter, IDPWidgetFactory.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes this callback is only dispatched together with a FeedRequest.
        FeedResponse feedResponse = (FeedResponse) response;
        UniversalPresenter presenter = this.presenter;
        List<FeedItem> items = feedResponse.getItems();
        Objects.requireNonNull(presenter);
        // keep only the items that can be shown
        ArrayList<FeedItem> items2 = new ArrayList<>();
        for (FeedItem feedItem : items) {
            if (feedItem.isValid()) {
                items2.add(feedItem);
            }
        }
        Logger.debug("UniversalPresenter",
                Analytics.newBuilder("universal interface response: ").append(items2.size()).toString(), null);
        // When no item is valid, the caller gets error -3 instead of an empty widget, and the draw
        // listener is not notified.
        if (items2.size() == 0) {
            presenter.requesting = false;
            IDPWidgetFactory.Callback callback = this.callback;
            if (callback != null) {
                callback.onError(-3, ErrorMessages.messageFor(-3));
            }
            return;
        }
        UniversalPresenter presenter2 = this.presenter;
        // Clearing the flag lets loadCards start the next request.
        presenter2.requesting = false;
        UniversalWidget widget = presenter2.cardList;
        // The widget keeps only the filtered items, so getApiDatas builds native data from valid
        // items only.
        widget.items = items2;
        IDPWidgetFactory.Callback callback2 = this.callback;
        if (callback2 != null) {
            callback2.onSuccess(widget);
        }
        UniversalPresenter current = this.presenter;
        DPWidgetUniversalParams params = current.params;
        if (params != null && params.mListener != null) {
            // The listener report is built from every item in the response, not only from the
            // filtered ones.
            List<FeedItem> items3 = feedResponse.getItems();
            if (items3.isEmpty()) {
                current.params.mListener.onDPRequestFail(-3, ErrorMessages.messageFor(-3), null);
                Analytics.appendErrorAndLog(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "),
                        "UniversalPresenter", null);
                return;
            }
            // Each item adds one map to the list, and every map carries the same req_id from the
            // response.
            ArrayList<Map<String, Object>> list = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();
            for (FeedItem feedItem2 : items3) {
                map.put("req_id", feedResponse.requestId);
                map.put("group_id", feedItem2.groupId);
                map.put("video_size",
                        Analytics.putTitleAndDuration(map, "title", feedItem2.title, feedItem2, "video_duration"));
                map.put("category", feedItem2.category);
                AuthorInfo author = feedItem2.author;
                if (author != null) {
                    map.put("author_name", author.authorName);
                }
                map.put("content_type", feedItem2.contentType());
                map.put("is_stick", feedItem2.isStick);
                map = Analytics.putCoversAndCollect(map, "cover_list", feedItem2.coverList, list, map);
            }
            // The listener gets the whole list in one call, and then each entry is logged with its
            // index.
            current.params.mListener.onDPRequestSuccess(list);
            for (int i = 0; i < list.size(); ) {
                StringBuilder builder = Analytics.joinToBuilder("onDPRequestSuccess i = ", i, ", map = ");
                i = Analytics.appendLogAndAdvance(list.get(i), builder, "UniversalPresenter", null, i, 1);
            }
        }
    }

    @Override
    public void onFailure(int code, String message, Object response) {
        // The response may be null here. The listener gets a map with req_id only when a response
        // is present.
        FeedResponseBase resp = (FeedResponse) response;
        Logger.debug("UniversalPresenter", "universal interface error: " + code + ", " + message, null);
        // The flag is reset before any callback runs, so a callback that calls loadCards again can
        // start a new request.
        this.presenter.requesting = false;
        IDPWidgetFactory.Callback callback = this.callback;
        if (callback != null) {
            callback.onError(code, message);
        }
        UniversalPresenter current = this.presenter;
        DPWidgetUniversalParams params = current.params;
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                if (resp == null) {
                    listener.onDPRequestFail(code, message, null);
                    Logger.debug("UniversalPresenter",
                            Analytics.appendToString(new StringBuilder().append("onDPRequestFail: code = "), code,
                                    ", msg = ", message),
                            null);
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("req_id", resp.requestId);
                    current.params.mListener.onDPRequestFail(code, message, hashMap);
                    StringBuilder builder = new StringBuilder();
                    builder.append("onDPRequestFail: code = ");
                    Analytics.appendAll(builder, code, ", msg = ", message, ", map = ");
                    Analytics.appendAndLog(hashMap, builder, "UniversalPresenter", null);
                }
            }
        }
    }
}
