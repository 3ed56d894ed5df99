/*
 * Flips the shared static mute flag on each click and applies the new state to both the volume
 * icon and the ad's media view, so the icon and the sound change together. Because the flag is
 * static, the new choice also holds for every other holder.
 */
package renbezo.nativeui.render.widget.dialog.plaque;

import android.view.View;

import renbezo.nativeui.render.widget.Drawables;

public class VolumeToggleListener implements View.OnClickListener {

    public final InterstitialVideoHolder view;

    public VolumeToggleListener(InterstitialVideoHolder view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // For example, if the flag is true before the click it becomes false, so the icon switches
        // to the off drawable and the media view's voice is closed.
        InterstitialVideoHolder.voiceOn = !InterstitialVideoHolder.voiceOn;
        if (InterstitialVideoHolder.voiceOn) {
            view.volumeIcon.setImageResource(Drawables.vigame_volume_on);
            view.nativeData.getMediaView().setVoiceOpen(true);
        } else {
            view.volumeIcon.setImageResource(Drawables.vigame_volume_off);
            view.nativeData.getMediaView().setVoiceOpen(false);
        }
    }
}
