// Stand-in for the qapp appunion ad SDK (not served): the countdown shown over an ad's video. It
// keeps whether it runs and the video position it was started from.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.widget.TextView;

public class VigameCountDownView extends TextView {
    private boolean running;
    private int startProgress;

    public VigameCountDownView(Context context) {
        super(context);
    }

    /** Runs on from the video position [progress] (ms). */
    public void start(int progress) {
        startProgress = progress;
        running = true;
    }

    public void stop() {
        running = false;
    }
}
