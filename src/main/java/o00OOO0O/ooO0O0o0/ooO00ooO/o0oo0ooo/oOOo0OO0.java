package o00OOO0O.ooO0O0o0.ooO00ooO.o0oo0ooo;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import o00OOO0O.ooO0O0o0.ooO00ooO.oOooooO;

/** androidx.sqlite's FrameworkSQLiteOpenHelper under its shrunk name: the platform SQLite helper. */
public final class oOOo0OO0 extends oOooooO {
    private final SupportSQLiteOpenHelper helper;

    public oOOo0OO0(Context context, String name, final oOooooO.ooO00ooO callback, boolean useNoBackupDirectory) {
        SupportSQLiteOpenHelper.Callback support = new SupportSQLiteOpenHelper.Callback(callback.version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                callback.oOooooO(new o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0(db));
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.oO0o0OOO(new o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0(db), oldVersion, newVersion);
            }
        };
        helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(name)
                        .callback(support)
                        .noBackupDirectory(useNoBackupDirectory)
                        .build());
    }

    @Override
    public o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 getWritableDatabase() {
        return new o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0(helper.getWritableDatabase());
    }

    @Override
    public o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 getReadableDatabase() {
        return new o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0(helper.getReadableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
