package app.storage.sql;

import android.util.Log;

import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.o0O0oOoo_2;

/** Defaults for a {@link DatabaseWrapper}: the statement logger and the query transformer (none). */
public final class AdConfig {

    /** Logs the statements a wrapper runs. */
    public interface Options {
        void log(String message);
    }

    public static final Options options = message -> Log.d("DatabaseWrapper", message);

    public static final o0O0oOoo_2<Object, Object> mapper = upstream -> upstream;

    private AdConfig() {
    }
}
