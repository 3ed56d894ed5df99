package renbezo.nativeui.render.widget;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class Drawables {
    public static final int vigame_volume_off = R.drawable.vigame_volume_off;
    public static final int vigame_volume_on = R.drawable.vigame_volume_on;

    private Drawables() {
    }
}
