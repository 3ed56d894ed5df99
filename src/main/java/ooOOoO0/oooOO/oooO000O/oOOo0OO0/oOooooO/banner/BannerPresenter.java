/*
 * Turns the outcome of a banner feed request into calls on the widget factory callback and on the
 * app's optional draw listener, sharing loading, params and title through BannerState. onResult
 * keeps the items that pass isValid and clears loading. It then either reports error -3 or hands
 * the callback a BannerWidget made from the first valid item, and afterwards sends per-item
 * metadata maps to the listener. onError clears loading, forwards the code and message, and tells
 * the listener of the failure, adding the request id when a response came with it.
 */
package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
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

public class BannerPresenter implements DataCallback {

    public final BannerState bannerState;
    public final IDPWidgetFactory.Callback callback;

    public BannerPresenter(BannerState state, IDPWidgetFactory.Callback callback) {
        this.bannerState = state;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        // result must be a FeedResponse with a non-null item list, or the cast or the loop throws.
        FeedResponse response = (FeedResponse) result;
        BannerState state = this.bannerState;
        List<FeedItem> data = response.getItems();
        Objects.requireNonNull(state);
        ArrayList filteredList = new ArrayList<>();
        // Invalid items are dropped here, so five returned items with two invalid leave three, and
        // the first of those three becomes the widget.
        for (FeedItem item : data) {
            if (item.isValid()) {
                filteredList.add(item);
            }
        }
        Logger.log("BannerPresenter", Analytics.messageBuilder("banner response: ").append(filteredList.size()).toString(),
                null);

        // No survivors, whether none came back or all were invalid, means error -3 to the callback
        // only; the draw listener hears nothing in this branch.
        if (filteredList.size() == 0) {
            bannerState.loading = false;
            callback.onError(-3, ErrorMessages.errorMessage(-3));
        } else {
            bannerState.loading = false;

            callback.onSuccess(new BannerWidget((FeedItem) filteredList.get(0), bannerState.params,
                    bannerState.title));
            DPWidgetBannerParams params = bannerState.params;
            if (params != null && params.mListener != null) {
                // Metadata comes from the unfiltered list, so items dropped as invalid are still
                // reported.
                List<FeedItem> items = response.getItems();
                if (items.isEmpty()) {
                    bannerState.params.mListener.onDPRequestFail(-3, ErrorMessages.errorMessage(-3), null);
                    Analytics.appendErrorAndLog(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "),
                            "BannerPresenter", null);
                } else {
                    ArrayList<Map<String, Object>> mapList = new ArrayList<>();
                    HashMap map = new HashMap<>();
                    // Each item writes request id, group id, video_size, category, content type
                    // and stick flag, plus author name only when an author is set. mapList is
                    // filled only through putCoverList, and the map it returns is the one the next
                    // item writes into.
                    for (FeedItem item : items) {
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
                    // All maps go out in one call, after the widget callback has already fired.
                    bannerState.params.mListener.onDPRequestSuccess(mapList);
                    // logs every reported map and advances the index
                    StringBuilder builder;
                    for (int i = 0; i < mapList.size(); i = Analytics.logAndIncrement(mapList.get(i), builder,
                            "BannerPresenter", null, i, 1)) {
                        // builder is set in the body before the loop update logs it, giving one
                        // message per index.
                        builder = Analytics.indexMessage("onDPRequestSuccess i = ", i, ", map = ");
                    }
                }
            }
        }
    }

    /**
     * Loading is cleared and the callback told before the listener, whatever state the listener is
     * in.
     */
    @Override
    public void onError(int code, String message, Object result) {
        // result must be null or a FeedResponse; only its requestId is read.
        BaseResponse response = (FeedResponse) result;
        Analytics.appendAndLog(message, Analytics.indexMessage("video single card error: ", code, ", "),
                "BannerPresenter", null);
        bannerState.loading = false;
        callback.onError(code, message);
        BannerState state = this.bannerState;
        DPWidgetBannerParams params = state.params;
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                // No response gives the listener a null map; otherwise it gets a map holding only
                // req_id.
                if (response == null) {
                    listener.onDPRequestFail(code, message, null);
                    Logger.log("BannerPresenter",
                            Analytics.codeMessage(new StringBuilder().append("onDPRequestFail: code = "), code,
                                    ", msg = ", message), null);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("req_id", response.requestId);
                    state.params.mListener.onDPRequestFail(code, message, map);
                    StringBuilder builder = new StringBuilder();
                    builder.append("onDPRequestFail: code = ");
                    Analytics.appendFailure(builder, code, ", msg = ", message, ", map = ");
                    Analytics.appendMapAndLog(map, builder, "BannerPresenter", null);
                }
            }
        }
    }
}
