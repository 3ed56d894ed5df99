// Stand-in for the qapp appunion ad SDK (not served): the ad's video view. It plays nothing; it
// keeps whether it plays, its position and whether the sound is on.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.widget.FrameLayout;

public class IJKVideoView extends FrameLayout {
    private boolean playing;
    private int currentProgress;
    private boolean voiceOpen = true;

    public IJKVideoView(Context context) {
        super(context);
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    /** Shown: visible on screen with all its parents. */
    public boolean isShow() {
        return isShown();
    }

    /** Play position in ms. */
    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setVoiceOpen(boolean open) {
        voiceOpen = open;
    }
}
