/*
 * Stores and reads PlaybackRecord rows through a Room database. Inserts and single-row deletes run
 * inside a transaction on prepared statements that are reused across calls. getAll runs its query
 * once, while findByName and observeAll return LiveData that re-run their query when the
 * invalidation tracker reports a change. Every read path turns cursor rows into records the same
 * way: one non-null long column and four nullable columns, passed to the five-argument
 * PlaybackRecord constructor.
 */
package app.core.gallery.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.link.model.parcel.PlaybackRecord;
import app.util.text.codec.StringDecoder.ByteStringDecoder;
import compat.data.room.util.CursorUtil;
import lib.XorCipher.StringDecoder;
import lib.room.EntityInsertionAdapter;
import lib.room.RoomSQLiteQuery;
import lib.room.SharedSQLiteStatement;
import lib.room.util.DBUtil;
import lib.sqlite.db.SupportSQLiteStatement;

public final class RecordDaoImpl implements RecordDao {
    /**
     * Database that every statement, query and transaction in this class goes through; it is also
     * passed to the shared insert and delete statements.
     */
    public final RoomDatabase __db;
    public final SharedSQLiteStatement __deleteStatement;
    /**
     * Reusable insert statement; its bind fills parameters 1 to 5 in the order timestamp, source,
     * startOffset, channel, endOffset.
     */
    public final EntityInsertionAdapter<PlaybackRecord> __insertAdapter;

    public RecordDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapter = new EntityInsertionAdapter<PlaybackRecord>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[0], 115);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PlaybackRecord playbackRecord) {
                // Positions must match the placeholder order of the insert query. timestamp is a
                // primitive and is always bound; each other field binds SQL NULL when its Java
                // value is null, e.g. a record with no channel leaves parameter 4 NULL.
                supportSQLiteStatement.bindLong(1, playbackRecord.timestamp);
                String str = playbackRecord.source;
                if (str == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str);
                }
                Long l = playbackRecord.startOffset;
                if (l == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, l.longValue());
                }
                String str2 = playbackRecord.channel;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str2);
                }
                Long l2 = playbackRecord.endOffset;
                if (l2 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, l2.longValue());
                }
            }
        };
        new AtomicBoolean(false);
        // Shared delete statement with a single placeholder, which deleteById fills with the row
        // id.
        this.__deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                StringDecoder.decodeString(new byte[0], 65);
                return StringDecoder.decodeString(new byte[0], 212);
            }
        };
    }

    @Override
    public long insert(PlaybackRecord playbackRecord) {
        // Both checks run before the transaction opens, so a call from the main thread fails
        // before anything is written.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        long insertAndReturnId;
        try {
            SupportSQLiteStatement acquire = this.__insertAdapter.acquire();
            try {
                this.__insertAdapter.bind(acquire, playbackRecord);
                // executeInsert returns the row id of the new row, which becomes this method's
                // result.
                insertAndReturnId = acquire.executeInsert();
            } catch (Throwable e) {
                // Hands the statement back even when binding or execution throws; the error then
                // propagates, and the finally ends the transaction without marking it successful,
                // so the insert is rolled back.
                this.__insertAdapter.release(acquire);
                throw e;
            }
            // hand the cached statement back to the adapter
            if (acquire == this.__insertAdapter.mStmt) {
                this.__insertAdapter.mLock.set(false);
            }
            // Reached only after a successful insert; without it endTransaction would discard the
            // new row.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return insertAndReturnId;
    }

    @Override
    public List<PlaybackRecord> getAll() {
        StringDecoder.decodeString(new byte[0], 181);
        // The second argument is the number of bind arguments; this query takes none.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[0], 0), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if the result lacks the column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ByteStringDecoder.decode(new byte[0], 195));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[0], 132));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, ByteStringDecoder.decode(new byte[0], 114));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ByteStringDecoder.decode(new byte[0], 213));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[0], 85));
            // Sized from the row count; zero rows give an empty list, never null.
            ArrayList<PlaybackRecord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The first column is read as a primitive without a null check. The other four go
                // through isNull so that SQL NULL becomes a Java null rather than 0 or an empty
                // value.
                long j = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                Long valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                arrayList.add(new PlaybackRecord(j, string, valueOf, string2, valueOf2));
            }
            return arrayList;
        } finally {
            // Runs on success and on exception: the cursor is closed first, then the query object
            // is released.
            query.close();
            acquire.release();
        }
    }

    @Override
    public LiveData<List<PlaybackRecord>> findByName(String str) {
        StringDecoder.decodeString(new byte[0], 161);
        // One bind argument, filled on the next line with the name at position 1.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[0], 126), 1);
        acquire.bindString(1, str);
        // observes the table the database's invalidation tracker watches (GalleryDataBase_Impl)
        return this.__db.getInvalidationTracker().createLiveData(new String[]{app.common.util.text.codec.ByteStringDecoder.decodeBytes(new byte[0], 140)}, false, new Callable<List<PlaybackRecord>>() {
            @Override
            public void finalize() {
                // The bound query is released only when this callable is finalized, because every
                // recomputation reuses the same query object.
                acquire.release();
            }

            @Override
            public List<PlaybackRecord> call() throws Exception {
                // Each recomputation opens a new cursor and closes it in the finally, but keeps
                // the query for the next run.
                Cursor query = DBUtil.query(RecordDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ByteStringDecoder.decode(new byte[0], 236));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[0], 134));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[0], 100));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ByteStringDecoder.decode(new byte[0], 41));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, ByteStringDecoder.decode(new byte[0], 4));
                    ArrayList<PlaybackRecord> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        Long valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        arrayList.add(new PlaybackRecord(j, string, valueOf, string2, valueOf2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public void deleteById(long j) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. It is handed back in
        // the finally after endTransaction, so it returns even if the delete throws.
        SupportSQLiteStatement acquire = this.__deleteStatement.acquire();
        acquire.bindLong(1, j);
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Deleting an id that matches no row changes nothing and does not throw here; the
            // affected-row count is ignored.
            acquire.executeUpdateDelete();
            // Marks the transaction successful only after the delete has run; if it throws, the
            // transaction ends without being committed.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // hand the cached statement back to the shared statement
            if (acquire == this.__deleteStatement.mStmt) {
                this.__deleteStatement.mLock.set(false);
            }
        }
    }

    @Override
    public LiveData<List<PlaybackRecord>> observeAll() {
        ByteStringDecoder.decode(new byte[0], 236);
        // Takes no bind arguments. The query is kept for the life of the returned LiveData and
        // released in the callable's finalize, as in findByName.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[0], 135), 0);
        // observes the table the database's invalidation tracker watches (GalleryDataBase_Impl)
        return this.__db.getInvalidationTracker().createLiveData(new String[]{app.common.util.text.codec.ByteStringDecoder.decodeBytes(new byte[0], 140)}, false, new Callable<List<PlaybackRecord>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<PlaybackRecord> call() throws Exception {
                // Rebuilds the whole list on each invalidation. The column lookup and row mapping
                // match getAll, so a schema change must be applied to all three read paths.
                Cursor query = DBUtil.query(RecordDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ByteStringDecoder.decode(new byte[0], 235));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[0], 50));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[0], 41));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ByteStringDecoder.decode(new byte[0], 51));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, ByteStringDecoder.decode(new byte[0], 86));
                    ArrayList<PlaybackRecord> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        Long valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        arrayList.add(new PlaybackRecord(j, string, valueOf, string2, valueOf2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
