package app.link.core.router;

import cn.hpkandroidsma.glactsio.R;

/** The pipe module's layout ids under this name: each one is the R field of the same name. */
public final class NetworkCheckViewModel {
    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    public static final int pi__layout_web = R.layout.pi__layout_web;
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar;

    private NetworkCheckViewModel() {
    }
}
