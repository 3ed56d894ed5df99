package app.module.game.mirorio;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class MirorioLayouts {
    public static final int game_scratch_fragment_mirorio = R.layout.game_scratch_fragment_mirorio;
    public static final int scratch_layout_mirorio = R.layout.scratch_layout_mirorio;

    private MirorioLayouts() {
    }
}
