package o00OOO0O.ooO0O0o0.ooO00ooO;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite's SupportSQLiteDatabase under its shrunk name: the open database a helper hands out. */
public final class oOOo0OO0 {
    public final SupportSQLiteDatabase database;

    public oOOo0OO0(SupportSQLiteDatabase database) {
        this.database = database;
    }
}
