/*
 * Starts one feed request at a time for the universal widget. loadCards notifies the draw
 * listener, fills the shared FeedRequest with a fixed source and tag plus the scene and article
 * level from params, and dispatches it. The UniversalRequestCallback it passes later clears the
 * requesting flag and fills cardList.
 */
package widget.universal.presenter;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import dp.sdk.core.content.feature.net.RequestDispatcher;
import dp.sdk.core.content.feature.request.FeedRequest;
import dp.sdk.core.content.feature.util.Logger;

public class UniversalPresenter {
    /**
     * Receives the filtered items when a request succeeds; UniversalRequestCallback writes to it
     * directly.
     */
    public UniversalWidget cardList;
    public DPWidgetUniversalParams params;
    public boolean requesting = false;

    public void loadCards(IDPWidgetFactory.Callback callback) {
        // A null callback returns before the flag is set, so a later call with a real callback can
        // still start a request.
        if (callback == null) {
            Logger.debug("UniversalPresenter", "UniversalPresenter IDPWidgetFactory.Callback is null", null);
            return;
        }
        // ignore new calls while a request is running
        if (!this.requesting) {
            // Set before dispatching. UniversalRequestCallback clears it when a response or a
            // failure arrives.
            this.requesting = true;
            DPWidgetUniversalParams params = this.params;
            if (params != null) {
                IDPDrawListener listener = params.mListener;
                if (listener != null) {
                    listener.onDPRequestStart(null);
                    Logger.debug("UniversalPresenter", "onDPRequestStart", null);
                }
            }
            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            UniversalRequestCallback requestCallback = new UniversalRequestCallback(this, callback);
            FeedRequest request = FeedRequest.getInstance();
            request.source = "open_sv_daoliu_card";
            request.tag = "video_universal_interface";
            // The listener step above tolerates null params, but these reads have no null check,
            // so params must be set before a request can be dispatched.
            DPWidgetUniversalParams params2 = this.params;
            request.sceneName = params2.mScene;
            request.articleLevel = params2.mArticleLevel.getLevel();
            dispatcher.dispatch(requestCallback, request, null);
        }
    }
}
