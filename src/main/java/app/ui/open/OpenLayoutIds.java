package app.ui.open;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class OpenLayoutIds {
    public static final int open_include_header = R.layout.open_include_header;

    private OpenLayoutIds() {
    }
}
