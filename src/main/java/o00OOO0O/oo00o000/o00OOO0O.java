package o00OOO0O.oo00o000;

/** The data-binding library's R under its shrunk name: R.id.dataBinding, the tag a root view keeps its binding under. */
public final class o00OOO0O {
    private o00OOO0O() {
    }

    public static final class ooO00ooO {
        public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

        private ooO00ooO() {
        }
    }
}
