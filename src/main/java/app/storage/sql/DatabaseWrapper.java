package app.storage.sql;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import o00OOO0O.ooO0O0o0.ooO00ooO.oOooooO;
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.o0O0oOoo_2;
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oooO00Oo_2;

/**
 * A database over an open helper, SqlBrite style: queries and writes go to the helper's database,
 * each statement is logged, and every write that changes rows names its table on {@link #tableChanges()}
 * (on the given scheduler, through the given transformer).
 */
public final class DatabaseWrapper {

    private final oOooooO helper;
    private final AdConfig.Options logger;
    private final oooO00Oo_2 scheduler;
    private final o0O0oOoo_2<Object, Object> transformer;
    private final PublishSubject<Object> changes = PublishSubject.create();

    public DatabaseWrapper(oOooooO helper, AdConfig.Options logger, oooO00Oo_2 scheduler,
                           o0O0oOoo_2<Object, Object> transformer) {
        this.helper = helper;
        this.logger = logger;
        this.scheduler = scheduler;
        this.transformer = transformer;
    }

    public Cursor query(String sql, String... args) {
        logger.log("QUERY " + sql + " ARGS " + Arrays.toString(args));
        return helper.getReadableDatabase().database.query(sql, args);
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        logger.log("INSERT " + table + " " + values);
        long rowId = helper.getWritableDatabase().database.insert(table, conflictAlgorithm, values);
        if (rowId != -1) changes.onNext(table);
        return rowId;
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        logger.log("UPDATE " + table + " " + values + " WHERE " + whereClause + " " + Arrays.toString(whereArgs));
        int rows = helper.getWritableDatabase().database.update(table, conflictAlgorithm, values, whereClause, whereArgs);
        if (rows > 0) changes.onNext(table);
        return rows;
    }

    /** The names of the tables as writes change them. */
    public Observable<Object> tableChanges() {
        return changes.observeOn(scheduler).compose(transformer);
    }

    public void close() {
        helper.close();
    }
}
