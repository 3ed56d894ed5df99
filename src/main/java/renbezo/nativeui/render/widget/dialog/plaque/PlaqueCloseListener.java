/*
 * Handles the close button of a plaque dialog. It cancels the dialog held in views, then reports
 * through the agent's ad parameters, first openSuccess and then setStatusClosed. The listener must
 * be a PlaqueAdAgent, since both calls cast it.
 */
package renbezo.nativeui.render.widget.dialog.plaque;

import android.util.Log;
import android.view.View;

public class PlaqueCloseListener implements View.OnClickListener {
    public final PlaqueViews views;
    public final PlaqueViews.PlaqueListener listener;

    public PlaqueCloseListener(PlaqueViews views, PlaqueViews.PlaqueListener listener) {
        this.views = views;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The dialog is cancelled before the agent is notified; views.dialog must already be set,
        // or this throws NullPointerException.
        views.dialog.cancel();
        ((renbezo.agent.newapi.PlaqueAdAgent) listener).adParam.openSuccess();
        ((renbezo.agent.newapi.PlaqueAdAgent) listener).adParam.setStatusClosed();
        Log.i("VigameNewAgent", "Plaque onAdClose");
    }
}
