/*
 * Makes sure a database file exists at the app's database path, copying a bundled asset of the
 * same name when that file cannot be opened, and builds a helper for the database. The constructor
 * sets the path and creates the helper from a configuration whose two callbacks do nothing. It
 * then runs copyDatabase, printing and swallowing any failure so that construction still
 * completes.
 */
package ooOOoO0.oOo000oo.ooO00ooO.oooO000O.oOooooO.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0;
import o00OOO0O.ooO0O0o0.ooO00ooO.oOooooO;

public class DatabaseCopier {

    /**
     * Static, so each new instance overwrites the path that every instance sees.
     */
    public static String databasePath;
    public  Context     context;
    public  oOooooO     helper;
    public  String      databaseName;
    public  int         version;

    public DatabaseCopier(Context context, String databaseName, int version) {
        // The application context is stored here, although the configuration below receives the
        // context that was passed in.
        this.context = context.getApplicationContext();
        this.databaseName = databaseName;
        this.version = version;
        databasePath = this.context.getDatabasePath(this.databaseName).getAbsolutePath();
        oOooooO.oOOo0OO0 configuration = new oOooooO.oOOo0OO0(context, this.databaseName, new oOooooO.ooO00ooO(version) {
            @Override
            public void oOooooO(oOOo0OO0 db) {

            }

            @Override
            public void oO0o0OOO(oOOo0OO0 db, int oldVersion, int newVersion) {

            }
        }, false);
        // Built from the configuration's four fields before the copy runs.
        helper = new o00OOO0O.ooO0O0o0.ooO00ooO.o0oo0ooo.oOOo0OO0(configuration.ooO00ooO, configuration.oOOo0OO0, configuration.oOooooO, configuration.oOo000oo);
        try {
            copyDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void copyDatabase() throws Exception {
        SQLiteDatabase db = null;
        try {
            // A successful read-only open is the only existence check. A file that is present but
            // cannot be opened is treated as missing and overwritten.
            db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (db != null) {
            db.close();
        }
        boolean dbExist = db != null;
        if (dbExist) {
            return;
        }
        InputStream dbInput = context.getAssets().open(databaseName);
        String outFileName = databasePath;
        File parent = new File(databasePath).getParentFile();
        // Creates the parent directory when it does not exist yet, so the output stream can create
        // the file.
        if (!parent.exists()) {
            parent.mkdirs();
        }
        OutputStream dbOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[4096];
        int length;
        // Copies in 4096-byte chunks. read returns -1 at the end of the stream, which ends the
        // loop.
        while ((length = dbInput.read(buffer)) > 0) {
            dbOutput.write(buffer, 0, length);
        }
        // Close the streams
        dbOutput.flush();
        dbOutput.close();
        dbInput.close();
    }

}
