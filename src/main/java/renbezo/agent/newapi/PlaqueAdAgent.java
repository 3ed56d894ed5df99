package renbezo.agent.newapi;

import com.vimedia.ad.common.ADParam;

import renbezo.nativeui.render.widget.dialog.plaque.PlaqueViews;

/** The plaque (interstitial) ad agent as its dialog's views see it: their listener, holding the SDK ad shown. */
public class PlaqueAdAgent implements PlaqueViews.PlaqueListener {
    public final ADParam adParam;

    public PlaqueAdAgent(ADParam adParam) {
        this.adParam = adParam;
    }
}
