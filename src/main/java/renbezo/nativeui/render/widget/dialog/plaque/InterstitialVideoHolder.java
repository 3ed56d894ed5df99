/*
 * Holds the shared state of one interstitial video ad: its slot, context, NativeData and the views
 * that the volume, image and download listeners write into. Its inner ScreenStateReceiver reads
 * the same videoView and countDownView fields. It uses them to pause playback and the countdown
 * when the screen goes off, and to resume both on unlock or on the custom restart action. The
 * static voiceOn flag is shared by every holder, so the mute choice carries across ads.
 */
package renbezo.nativeui.render.widget.dialog.plaque;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.NativeData;
import com.qapp.appunion.sdk.newapi.VigameCountDownView;

public class InterstitialVideoHolder {

    /**
     * Static, so toggling it through one holder changes the sound state applied for all others; it
     * starts as true, meaning sound on.
     */
    public static boolean voiceOn = Boolean.TRUE;

    public String logTag = "InterstitialVideo";
    public String slotId;
    public Context context;
    public NativeData nativeData;

    public FrameLayout mediaFrame;
    public FrameLayout videoContainer;
    public TextView titleView;
    public IJKVideoView videoView;
    public VigameCountDownView countDownView;
    public TextView adLabel;
    public ImageView pauseIcon;
    public ImageView endIcon;
    public ImageView volumeIcon;
    public TextView progressText;
    public ImageView closeIcon;
    public ScreenStateReceiver screenReceiver;
    public boolean paused;

    public InterstitialVideoHolder(){}
    public InterstitialVideoHolder(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }


    public interface VideoCallback {
    }

    public interface VideoEvents {
    }

    /**
     * A non-static inner class: it reads the outer holder's fields when a broadcast arrives, so
     * views assigned after registration are still seen.
     */
    public class ScreenStateReceiver extends BroadcastReceiver {
        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Keeps the last action received. The null checks below cover the case where the video
            // or countdown view has not been created.
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                Log.e(logTag, "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                Log.e(logTag, "--锁屏--");

                if (videoView != null) {
                    videoView.pause();
                    // The countdown is stopped together with the video so the remaining time does
                    // not move on while playback is paused.
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action) || "action_restart".equals(action)) {
                Log.e(logTag, "--解锁--");

                // Resumes only when the video reports it is showing, so an unlock after the ad is
                // hidden does nothing. The countdown restarts from the video's current progress,
                // keeping the two in step.
                if (videoView != null && videoView.isShow()) {
                    videoView.start();
                    if (countDownView != null) {
                        countDownView.start(videoView.getCurrentProgress());
                    }
                }
            }
        }

    }

}
