/*
 * Receives the result of a universal feed request and reports it to two receivers. The
 * widget-factory callback gets either the widget filled with the valid items or an error code and
 * message. The draw listener from the presenter's params gets either a list of per-item maps or a
 * failure. Both paths clear the presenter's requesting flag before notifying anyone, so a callback
 * that calls loadCards again can start a new request.
 */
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

public class UniversalRequestCallback implements DataCallback {
    public final UniversalPresenter presenter;
    public final IDPWidgetFactory.Callback callback;

    public UniversalRequestCallback(UniversalPresenter presenter, IDPWidgetFactory.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        FeedResponse feedResponse = (FeedResponse) response;
        List<FeedItem> items = feedResponse.getItems();
        Objects.requireNonNull(presenter);
        // keep only the items that can be shown
        ArrayList<FeedItem> validItems = new ArrayList<>();
        for (FeedItem feedItem : items) {
            if (feedItem.isValid()) {
                validItems.add(feedItem);
            }
        }
        Logger.debug("UniversalPresenter",
                Analytics.newBuilder("universal interface response: ").append(validItems.size()).toString(), null);
        // If every item fails isValid, the factory callback gets code -3 with its message from
        // ErrorMessages. The method then returns, so the draw listener is not told at all.
        if (validItems.size() == 0) {
            presenter.requesting = false;
            if (callback != null) {
                callback.onError(-3, ErrorMessages.messageFor(-3));
            }
            return;
        }
        presenter.requesting = false;
        UniversalWidget widget = presenter.cardList;
        // The widget's items are replaced, not appended, so each successful response overwrites
        // the previous list before onSuccess hands the widget out.
        widget.items = validItems;
        if (callback != null) {
            callback.onSuccess(widget);
        }
        DPWidgetUniversalParams params = presenter.params;
        if (params != null && params.mListener != null) {
            // The listener's data comes from the unfiltered response items, so items rejected by
            // isValid above are still described in the maps passed to onDPRequestSuccess.
            List<FeedItem> allItems = feedResponse.getItems();
            if (allItems.isEmpty()) {
                params.mListener.onDPRequestFail(-3, ErrorMessages.messageFor(-3), null);
                Analytics.appendErrorAndLog(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "),
                        "UniversalPresenter", null);
                return;
            }
            ArrayList<Map<String, Object>> list = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();
            // Each pass writes the item's fields into map under the keys shown: the response's
            // request id, group id, title, duration, size, category, author name when an author is
            // present, content type and stick flag. putCoversAndCollect then receives the cover
            // list and the result list, and its return value becomes the map the next item writes
            // into.
            for (FeedItem item : allItems) {
                map.put("req_id", feedResponse.requestId);
                map.put("group_id", item.groupId);
                map.put("video_size",
                        Analytics.putTitleAndDuration(map, "title", item.title, item, "video_duration"));
                map.put("category", item.category);
                AuthorInfo author = item.author;
                if (author != null) {
                    map.put("author_name", author.authorName);
                }
                map.put("content_type", item.contentType());
                map.put("is_stick", item.isStick);
                map = Analytics.putCoversAndCollect(map, "cover_list", item.coverList, list, map);
            }
            params.mListener.onDPRequestSuccess(list);
            // The loop has no increment of its own. i moves on only through the value
            // appendLogAndAdvance returns, which is called with a step of 1, and the loop ends
            // once that value reaches list.size().
            for (int i = 0; i < list.size(); ) {
                StringBuilder builder = Analytics.joinToBuilder("onDPRequestSuccess i = ", i, ", map = ");
                i = Analytics.appendLogAndAdvance(list.get(i), builder, "UniversalPresenter", null, i, 1);
            }
        }
    }

    @Override
    public void onFailure(int code, String message, Object response) {
        FeedResponseBase resp = (FeedResponse) response;
        Logger.debug("UniversalPresenter", "universal interface error: " + code + ", " + message, null);
        this.presenter.requesting = false;
        if (callback != null) {
            callback.onError(code, message);
        }
        DPWidgetUniversalParams params = presenter.params;
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                // With no response object, only the code and message go to the listener. Otherwise
                // the listener also gets a map holding the response's request id under "req_id",
                // and that map is appended to the log line.
                if (resp == null) {
                    listener.onDPRequestFail(code, message, null);
                    Logger.debug("UniversalPresenter",
                            Analytics.appendToString(new StringBuilder().append("onDPRequestFail: code = "), code,
                                    ", msg = ", message),
                            null);
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("req_id", resp.requestId);
                    listener.onDPRequestFail(code, message, hashMap);
                    StringBuilder builder = new StringBuilder();
                    builder.append("onDPRequestFail: code = ");
                    Analytics.appendAll(builder, code, ", msg = ", message, ", map = ");
                    Analytics.appendAndLog(hashMap, builder, "UniversalPresenter", null);
                }
            }
        }
    }
}
