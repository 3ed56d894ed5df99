package app.module.base;

/** The base module's layout ids under this name: each one is the app R field of the same name. */
public final class R {
    public static final class layout {
        public static final int open_include_header = cn.hpkandroidsma.glactsio.R.layout.open_include_header;

        private layout() {
        }
    }

    private R() {
    }
}
