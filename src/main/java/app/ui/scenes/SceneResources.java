package app.ui.scenes;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class SceneResources {
    public static final int cleanup_icon_arrow_down = R.drawable.cleanup_icon_arrow_down;
    public static final int cleanup_icon_arrow_up = R.drawable.cleanup_icon_arrow_up;
    public static final int cleanup_icon_check_nor = R.drawable.cleanup_icon_check_nor;
    public static final int cleanup_icon_check_sel = R.drawable.cleanup_icon_check_sel;

    private SceneResources() {
    }
}
