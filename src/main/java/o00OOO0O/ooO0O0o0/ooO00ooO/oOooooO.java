package o00OOO0O.ooO0O0o0.ooO00ooO;

import android.content.Context;

/**
 * androidx.sqlite's SupportSQLiteOpenHelper under its shrunk name: opens a named database, with its
 * Configuration (oOOo0OO0: context, name, callback, no-backup flag) and Callback (ooO00ooO: version,
 * create oOooooO, upgrade oO0o0OOO).
 */
public abstract class oOooooO {

    public abstract o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 getWritableDatabase();

    public abstract o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 getReadableDatabase();

    public abstract void close();

    public static class oOOo0OO0 {
        public final Context ooO00ooO;
        public final String oOOo0OO0;
        public final ooO00ooO oOooooO;
        public final boolean oOo000oo;

        public oOOo0OO0(Context context, String name, ooO00ooO callback, boolean useNoBackupDirectory) {
            this.ooO00ooO = context;
            this.oOOo0OO0 = name;
            this.oOooooO = callback;
            this.oOo000oo = useNoBackupDirectory;
        }
    }

    public abstract static class ooO00ooO {
        public final int version;

        public ooO00ooO(int version) {
            this.version = version;
        }

        /** The database was created. */
        public abstract void oOooooO(o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 db);

        /** The database is upgraded from oldVersion to newVersion. */
        public abstract void oO0o0OOO(o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 db, int oldVersion, int newVersion);
    }
}
