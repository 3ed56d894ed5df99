/*
 * Reads and writes Reading rows through Room. delete, insertAll and clearAll each run as a write
 * transaction via DbCoroutines.execute. getSince and getAll run read queries through
 * DbCoroutines.executeCancellable and map each cursor row into a Reading. The constructor builds
 * three statement helpers on the same database, and the DAO methods reuse them. Each method
 * returns Object and hands a Callable plus the caller's continuation to DbCoroutines, so the
 * result reaches the caller through that continuation.
 */
package app.data.remote.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.core.util.text.codec.ByteStringDecoder;
import lib.room.AltJsonKey;
import lib.room.BatteryPreBinding;
import lib.room.DbCoroutines;
import lib.room.InsertionAdapter;
import lib.room.SharedStatement;
import lib.room.util.DbUtil;
import lib.sqlite.db.SqlStatement;
import lib.text.StringDecoder;
import support.db.util.cursor.CursorColumns;

public final class PageDaoImpl implements common.scenes.battery.data.local.dao.Consumer {
  /**
   * Shared by every helper and callable here, for transactions, thread checks and queries.
   */
  public final RoomDatabase database;

  public final InsertionAdapter<Reading> insertionAdapter;

  public final AltJsonKey<Reading> deletionAdapter;

  public final SharedStatement clearStatement;

  public PageDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds three parameters in the fixed order tag, timestamp, value, so the insert text must
    // list its placeholders in that same order.
    this.insertionAdapter = new InsertionAdapter<Reading>(database) {
      @Override
      public String createQuery() {
        return ByteStringDecoder.decode(new byte[] {}, 137);
      }

      @Override
      public void bind(SqlStatement stmt, Reading value) {
        // tag is a nullable Integer, so it is checked before bindLong. Unboxing a null would
        // throw, so a null tag binds SQL NULL instead.
        if (value.tag == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tag);
        }
        stmt.bindLong(2, value.timestamp);
        stmt.bindLong(3, value.value);
      }
    };
    // Binds only the tag, at position 1, so the delete statement matches rows by tag alone and
    // ignores timestamp and value.
    this.deletionAdapter = new AltJsonKey<Reading>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decodeString(new byte[] {}, 233);
      }

      @Override
      public void bind(SqlStatement stmt, Reading value) {
        if (value.tag == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.tag);
        }
      }
    };
    // Takes no arguments. clearAll acquires it and then runs it as a single update/delete.
    this.clearStatement = new SharedStatement(database) {
      @Override
      public String createQuery() {
        StringDecoder.decodeString(new byte[] {}, 105);
        return StringDecoder.decodeString(new byte[] {}, 117);
      }
    };
  }

  @Override
  public Object delete(final Reading[] logs, Continuation<? super Unit> $completion) {
    return DbCoroutines.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // One statement is acquired for the whole loop and rebound for each element. The finally
          // block releases it even if an update throws partway through. An empty array runs no
          // updates and still commits an empty transaction.
          final SqlStatement _stmt = deletionAdapter.acquire();
          try {
            for (Reading log : logs) {
              deletionAdapter.bind(_stmt, log);
              _stmt.executeUpdateDelete();
            }
          } finally {
            deletionAdapter.release(_stmt);
          }
          // Reached only after every element has been deleted. If any update throws,
          // endTransaction runs without this mark, so none of the deletes are kept.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final Reading[] logs, Continuation<? super Unit> $completion) {
    return DbCoroutines.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // The whole array is inserted inside one transaction, so a failure on any element leaves
          // none of the rows stored.
          insertionAdapter.insert(logs);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSince(long afterTimestamp, Continuation<? super List<Reading>> resultContinuation) {
    ByteStringDecoder.decode(new byte[] {}, 212);
    // The query has one argument, and it is bound before the callable runs. The statement is
    // released in the callable's finally block after the cursor closes, so it must not be reused
    // once this method returns.
    final BatteryPreBinding _statement = BatteryPreBinding.acquire(StringDecoder.decodeString(new byte[] {}, 130), 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, afterTimestamp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return DbCoroutines.executeCancellable(database, false, _cancellationSignal, new Callable<List<Reading>>() {
      @Override
      public List<Reading> call() throws Exception {
        final Cursor _cursor = DbUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorColumns.indexOf(_cursor, ByteStringDecoder.decode(                          new byte[] {}                        , 17));
          final int _cursorIndexOfTimestamp = CursorColumns.indexOf(_cursor, ByteStringDecoder.decode(                          new byte[] {}                        , 200));
          final int _cursorIndexOfValue = CursorColumns.indexOf(_cursor, ByteStringDecoder.decode(                          new byte[] {}                        , 131));
          // Sized to the cursor's row count, so adding the rows never triggers a resize.
          final List<Reading> _result = new ArrayList<Reading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reading _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            // Reading is built from timestamp and value only, and tag is assigned afterwards as a
            // field. For example, a row with tag NULL, timestamp 1000 and value 42 gives
            // Reading(1000, 42) with tag null.
            _item = new Reading(_tmpTimestamp,_tmpValue);
            final Integer _tmpTag;
            // Without the isNull check, getInt would not yield null for a NULL column, so a
            // missing tag would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            }
            _item.tag = _tmpTag;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, resultContinuation);
  }

  @Override
  public Object getAll(Continuation<? super List<Reading>> resultContinuation) {
    ByteStringDecoder.decode(new byte[] {}, 215);
    // Takes zero arguments, so nothing is bound before the query runs.
    final BatteryPreBinding _statement = BatteryPreBinding.acquire(ByteStringDecoder.decode(new byte[] {}, 33), 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return DbCoroutines.executeCancellable(database, false, _cancellationSignal, new Callable<List<Reading>>() {
      @Override
      public List<Reading> call() throws Exception {
        // Maps rows the same way as getSince: timestamp and value go to the constructor, and a
        // NULL tag stays null.
        final Cursor _cursor = DbUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorColumns.indexOf(_cursor, ByteStringDecoder.decode(                          new byte[] {}                        , 101));
          final int _cursorIndexOfTimestamp = CursorColumns.indexOf(_cursor, ByteStringDecoder.decode(                          new byte[] {}                        , 105));
          final int _cursorIndexOfValue = CursorColumns.indexOf(_cursor, ByteStringDecoder.decode(                          new byte[] {}                        , 124));
          final List<Reading> _result = new ArrayList<Reading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reading _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new Reading(_tmpTimestamp,_tmpValue);
            final Integer _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            }
            _item.tag = _tmpTag;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, resultContinuation);
  }

  @Override
  public Object clearAll(Continuation<? super Unit> $completion) {
    return DbCoroutines.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins, so both exit paths below must account for this
        // statement.
        final SqlStatement _stmt = clearStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        Unit _result;
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          _result = Unit.INSTANCE;
        } catch (Throwable e) {
          database.endTransaction();
          clearStatement.release(_stmt);
          throw e;
        }
        // Reached only after setTransactionSuccessful, so ending the transaction here keeps the
        // cleared rows deleted.
        database.endTransaction();
        // Unlock the shared statement only when it is the cached instance
        if (_stmt == clearStatement.statement) {
          clearStatement.lock.set(false);
        }
        return _result;
      }
    }, $completion);
  }
}
