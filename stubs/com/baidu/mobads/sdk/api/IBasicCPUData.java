// Stand-in for the Baidu mobads content-union (CPU) SDK, which no registry serves: one content item.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

public interface IBasicCPUData {
    String getTitle();
    String getType();
    String getDesc();
    String getAuthor();
    String getUpdateTime();
    String getContentClickUrl();
    boolean isNeedDownloadApp();
    String getBaiduLogoUrl();
    String getBrandName();
    String getThumbUrl();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();

    /** Makes [clickViews] and [creativeViews] of [container] open the item; [callback] hears its states. */
    /** Reports that the item was shown in [view]. */
    void onImpression(View view);

    /** Opens the item for a click on [view]. */
    void handleClick(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();
        void onPermissionShow();
        void onPermissionClose();
        void onPrivacyClick();
        void onPrivacyLpClose();
        void onNotifyPerformance(String info);
        void onAdStatusChanged(String event, int status);
    }
}
