/*
 * Opens a database through a wrapper that is built once and cached, and turns query cursors into
 * lists of City objects. getDatabase builds the wrapper from the shared AdConfig options and
 * mapper and from the helper of a DatabaseCopier. Building that copier first copies an asset file
 * into place when no database file can be opened. readEntries maps each remaining cursor row into
 * a FeedRecord and then into a City.
 */
package ooOOoO0.oOo000oo.ooO00ooO.oooO000O.oOooooO.dao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import o00OOO0O.o0oooOo0.ooOOoO0_2;
import o00OOO0O.ooO0O0o0.ooO00ooO.oOooooO;

import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.o0O0oOoo_2;
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oooO00Oo_2;

import app.sdk.lifecycle.core.feed.model.FeedRecord;
import com.tz.gg.zz.picker.model.City;
import app.storage.sql.AdConfig;
import app.storage.sql.DatabaseWrapper;
import app.util.text.codec.ByteStringDecoder;

public class RecordDao {

    static {
        ByteStringDecoder.decode(new byte[]{}, 113);
    }

    public Context         context;
    public String          dbName;
    public DatabaseWrapper database;

    public RecordDao(Context context, String dbName) {
        this.context = context;
        // An empty or null name leaves dbName null rather than storing an empty string.
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
    }

    /**
     * Later calls return the cached wrapper. The first call constructs a DatabaseCopier with
     * version 2, which may copy the asset file to disk while it is being built, so that first call
     * does file I/O on the calling thread.
     */
    public final DatabaseWrapper getDatabase() {
        if (database != null) return database;
        AdConfig.Options options = AdConfig.options;
        o0O0oOoo_2<Object, Object> mapper = AdConfig.mapper;
        oOooooO helper = new ooOOoO0.oOo000oo.ooO00ooO.oooO000O.oOooooO.database.DatabaseCopier(context, dbName, 2).helper;
        oooO00Oo_2 dispatcher = oo0O0o00.ooO00ooO.ooO00ooO.oooo0OOO.ooO00ooO.oOooooO_3;
        return database = new DatabaseWrapper(helper, options, dispatcher, mapper);
    }

    /**
     * Reads from the cursor's current position to its end, so a cursor that has already moved past
     * some rows yields only the rest. getCount only presizes the list. The cursor is not closed
     * here, so the caller still owns it.
     */
    public final List<City> readEntries(Cursor cursor) {
        List<City> entries = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // getColumnIndex returns -1 for a missing column, and the Range lint warning about
            // that is suppressed rather than checked.
            @SuppressLint("Range") String id = cursor.getString(cursor.getColumnIndex(ooOOoO0_2.oOOooo00(new byte[]{}, 24)));
            @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndex(ooOOoO0_2.oOOooo00(new byte[]{}, 49)));
            @SuppressLint("Range") String link = cursor.getString(cursor.getColumnIndex(ooOOoO0_2.oOOooo00(new byte[]{}, 65)));
            @SuppressLint("Range") String summary = cursor.getString(cursor.getColumnIndex(ooOOoO0_2.oOOooo00(new byte[]{}, 80)));
            @SuppressLint("Range") String category = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 55)));
            @SuppressLint("Range") String imageUrl = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 27)));
            @SuppressLint("Range") String favorite = cursor.getString(cursor.getColumnIndex(ooOOoO0_2.oOOooo00(new byte[]{}, 223)));
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 150)));

            FeedRecord entry = new FeedRecord();
            entry.id = id;
            entry.title = title;
            entry.link = link;
            entry.summary = summary;
            entry.category = category;
            entry.imageUrl = imageUrl;
            // favorite becomes true only when the stored text exactly matches the decoded
            // constant. A null column value gives false because equals is called on the constant,
            // not on the column value.
            entry.favorite = ooOOoO0_2.oOOooo00(new byte[]{}, 1).equals(favorite) ? true : false;
            // Each row becomes a City through FeedRecord.toCity, so the list holds converted
            // objects, not the records.
            entries.add(entry.toCity());
        }
        return entries;
    }

}
