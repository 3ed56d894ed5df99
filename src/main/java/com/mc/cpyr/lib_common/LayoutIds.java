package com.mc.cpyr.lib_common;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class LayoutIds {
    public static final int libcommon_fragment_header = R.layout.libcommon_fragment_header;

    private LayoutIds() {
    }
}
