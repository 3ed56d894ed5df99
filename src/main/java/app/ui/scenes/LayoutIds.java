package app.ui.scenes;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class LayoutIds {
    public static final int scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip;

    private LayoutIds() {
    }
}
