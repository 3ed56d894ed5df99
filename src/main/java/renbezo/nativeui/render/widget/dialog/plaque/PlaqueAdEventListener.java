/*
 * Forwards plaque show and click events to the ad parameters of the agent passed in as listener,
 * and logs each one. The listener must be a PlaqueAdAgent, because each callback casts it and
 * would throw ClassCastException otherwise.
 */
package renbezo.nativeui.render.widget.dialog.plaque;

import android.util.Log;

public class PlaqueAdEventListener implements renbezo.nativeui.render.widget.dialog.PlaqueCallbacks.AdEventListener {
    public final PlaqueViews.PlaqueListener listener;

    public PlaqueAdEventListener(PlaqueViews.PlaqueListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
        ((renbezo.agent.newapi.PlaqueAdAgent) listener).adParam.onADShow();
        Log.i("VigameNewAgent", "Plaque onAdShow");
    }

    @Override
    public void onClick() {
        ((renbezo.agent.newapi.PlaqueAdAgent) listener).adParam.onClicked();
        Log.i("VigameNewAgent", "Plaque onAdClicked");
    }
}
