// Stand-in for the qapp appunion ad SDK (not served): the content of a loaded native ad that the
// plaque and mini-video views read: the APK it downloads, its logo and its media (video) view.
package com.qapp.appunion.sdk.newapi;

import android.graphics.Bitmap;

public class NativeData {
    private final String apkUrl;
    private final Bitmap logo;
    private final IJKVideoView mediaView;

    public NativeData(String apkUrl, Bitmap logo, IJKVideoView mediaView) {
        this.apkUrl = apkUrl;
        this.logo = logo;
        this.mediaView = mediaView;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public IJKVideoView getMediaView() {
        return mediaView;
    }
}
