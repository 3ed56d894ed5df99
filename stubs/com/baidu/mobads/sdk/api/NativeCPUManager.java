// Stand-in for the Baidu mobads content-union SDK (not served). The SDK loads content pages from
// Baidu's servers; this stand-in has no content to give: each loadAd answers on the main thread
// that the channel has no content (onAdError with NO_FILL).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final int NO_FILL = 1040001;

    private final Context context;
    private final String appsid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.context = context;
        this.appsid = appsid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) { this.request = request; }

    public void setRequestTimeoutMillis(int millis) { this.timeoutMillis = millis; }

    /** Asks for page [pageIndex] of [channelId]; the stand-in answers "no content". */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no content", NO_FILL));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String message, int code);
        void onDisLikeAdClick(int position, String reason);
        void onExitLp();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpCustomEventCallBack(HashMap<String, Object> data);
    }
}
