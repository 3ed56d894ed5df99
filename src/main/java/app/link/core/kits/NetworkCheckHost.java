package app.link.core.kits;

import cn.hpkandroidsma.glactsio.R;

/** The kits module's layout ids under this name: each one is the R field of the same name. */
public final class NetworkCheckHost {
    public static final int kits__layout_tab_home = R.layout.kits__layout_tab_home;
    public static final int kits_item_tab = R.layout.kits_item_tab;

    private NetworkCheckHost() {
    }
}
