/*
 * Reapplies the current static mute flag to the holder's volume icon and media view without
 * changing the flag. A shown ad therefore picks up the sound state chosen earlier, and as a
 * Runnable this can be posted to run once the views exist.
 */
package renbezo.nativeui.render.widget.dialog.plaque;

import renbezo.nativeui.render.widget.Drawables;

public class VolumeUpdateRunnable implements Runnable {

    public final InterstitialVideoHolder view;

    public VolumeUpdateRunnable(InterstitialVideoHolder view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Uses the same branches as VolumeToggleListener after its flip, so both leave the icon
        // and the media view in matching states.
        if (InterstitialVideoHolder.voiceOn) {
            view.volumeIcon.setImageResource(Drawables.vigame_volume_on);
            view.nativeData.getMediaView().setVoiceOpen(true);
        } else {
            view.volumeIcon.setImageResource(Drawables.vigame_volume_off);
            view.nativeData.getMediaView().setVoiceOpen(false);
        }
    }
}
