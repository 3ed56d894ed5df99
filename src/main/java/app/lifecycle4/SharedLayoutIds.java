package app.lifecycle4;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class SharedLayoutIds {
    public static final int open_include_header = R.layout.open_include_header;

    private SharedLayoutIds() {
    }
}
