/*
 * Handles the outcome of an inner push feed request, driving the widget factory callback and the
 * optional draw listener held in PushState's DPWidgetInnerPushParams. On a result it filters items
 * by isValid and clears loading. It then reports error -3 when nothing is left, or else passes the
 * callback a PushSceneListener built from the first valid item with the state's params and title,
 * then sends the listener one metadata map per returned item. On an error it clears loading,
 * forwards code and message, and reports the failure to the listener, with the request id when
 * known.
 */
package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import sdk.common.util.outline.Analytics;
import sdk.dp.core.business.widget.model.AuthorInfo;
import sdk.dp.core.business.widget.model.FeedItem;
import sdk.dp.core.business.widget.net.DataCallback;
import sdk.dp.core.business.widget.net.ErrorMessages;
import sdk.dp.core.business.widget.response.BaseResponse;
import sdk.dp.core.business.widget.response.FeedResponse;
import sdk.dp.core.business.widget.utils.Logger;

public class PushPresenter implements DataCallback {

    public final PushState pushState;
    public final IDPWidgetFactory.Callback callback;

    public PushPresenter(PushState state, IDPWidgetFactory.Callback callback) {
        this.pushState = state;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        // The cast and the loop need a FeedResponse whose getItems is non-null.
        FeedResponse response = (FeedResponse) result;
        PushState state = this.pushState;
        List<FeedItem> data = response.getItems();
        // A missing PushState throws here, after the items were read but before any filtering.
        Objects.requireNonNull(state);
        ArrayList filteredList = new ArrayList<>();
        for (FeedItem item : data) {
            // Only items passing isValid count toward success; for example, two items that are
            // both invalid leave an empty list and take the error branch.
            if (item.isValid()) {
                filteredList.add(item);
            }
        }
        Logger.log("PushPresenter", Analytics.messageBuilder("banner response: ").append(filteredList.size()).toString(),
                null);

        if (filteredList.size() == 0) {
            pushState.loading = false;
            // The -3 goes only to the widget callback; the push listener is not notified in this
            // branch.
            callback.onError(-3, ErrorMessages.errorMessage(-3));
        } else {
            pushState.loading = false;

            // Later valid items are ignored; only the first becomes the widget.
            callback.onSuccess(new PushSceneListener((FeedItem) filteredList.get(0), pushState.params, pushState.title));
            DPWidgetInnerPushParams params = pushState.params;
            if (params != null && params.mListener != null) {
                // Reads the raw item list again, so the maps include items that failed isValid.
                List<FeedItem> items = response.getItems();
                if (items.isEmpty()) {
                    pushState.params.mListener.onDPRequestFail(-3, ErrorMessages.errorMessage(-3), null);
                    Analytics.appendErrorAndLog(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "),
                            "PushPresenter", null);
                } else {
                    ArrayList<Map<String, Object>> mapList = new ArrayList<>();
                    HashMap map = new HashMap<>();
                    for (FeedItem item : items) {
                        // req_id is written for every item and author_name only when an author is
                        // set. putCoverList is the only thing that fills mapList, and its return
                        // value is the map the next item writes into.
                        map.put("req_id", response.requestId);
                        map.put("group_id", item.groupId);
                        map.put("video_size", Analytics.videoSize(map, "title", item.title, item, "video_duration"));
                        map.put("category", item.category);
                        AuthorInfo author = item.author;
                        if (author != null) {
                            map.put("author_name", author.name);
                        }
                        map.put("content_type", item.getContentType());
                        map.put("is_stick", item.stick);
                        map = Analytics.putCoverList(map, "cover_list", item.coverList, mapList, map);
                    }
                    // The listener gets every map at once, after onSuccess has run.
                    pushState.params.mListener.onDPRequestSuccess(mapList);
                    // logs every reported map and advances the index
                    StringBuilder builder;
                    for (int i = 0; i < mapList.size(); i = Analytics.logAndIncrement(mapList.get(i), builder,
                            "PushPresenter", null, i, 1)) {
                        builder = Analytics.indexMessage("onDPRequestSuccess i = ", i, ", map = ");
                    }
                }
            }
        }
    }

    @Override
    public void onError(int code, String message, Object result) {
        // Only null or a FeedResponse may arrive here; its requestId is all that is used.
        BaseResponse response = (FeedResponse) result;
        Analytics.appendAndLog(message, Analytics.indexMessage("video single card error: ", code, ", "),
                "PushPresenter", null);
        // Loading is cleared first, so the callback and the listener both see an idle state.
        pushState.loading = false;
        callback.onError(code, message);
        PushState state = this.pushState;
        DPWidgetInnerPushParams params = state.params;
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                // With no response the failure carries a null map; with one, it carries a map with
                // just req_id.
                if (response == null) {
                    listener.onDPRequestFail(code, message, null);
                    Logger.log("PushPresenter",
                            Analytics.codeMessage(new StringBuilder().append("onDPRequestFail: code = "), code,
                                    ", msg = ", message), null);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("req_id", response.requestId);
                    state.params.mListener.onDPRequestFail(code, message, map);
                    StringBuilder builder = new StringBuilder();
                    builder.append("onDPRequestFail: code = ");
                    Analytics.appendFailure(builder, code, ", msg = ", message, ", map = ");
                    Analytics.appendMapAndLog(map, builder, "PushPresenter", null);
                }
            }
        }
    }
}
