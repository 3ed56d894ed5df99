package app.modules.proxy.core;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class Layouts {
    public static final int nqdt_layout_console = R.layout.nqdt_layout_console;
    public static final int ppp_item_console = R.layout.ppp_item_console;
    public static final int ppp_layout_console = R.layout.ppp_layout_console;
    public static final int ppp_layout_console_list = R.layout.ppp_layout_console_list;

    private Layouts() {
    }
}
