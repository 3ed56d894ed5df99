package app.modules.h5.play;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class Layouts {
    public static final int layout_h5_draw_ep = R.layout.layout_h5_draw_ep;

    private Layouts() {
    }
}
