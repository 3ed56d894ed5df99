/*
 * Looks up a single row by the shead key and maps it to a RecordValue, or returns null when the
 * query yields no rows. It creates a one-argument PooledQuery, binds the key at index 1, runs it
 * through DbUtil.query on the shared __db and reads only the first row, closing the cursor and
 * releasing the statement in a finally block.
 */
package app.adapt.records.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.model.item.RecordValue;
import app.util.text.codec.bytes.ByteStringDecoder;
import common.XorCipher.StringDecoder;
import common.db.PooledQuery;
import common.db.util.DbUtil;
import storage.sql.support.cursor.CursorUtil;

public final class RecordLookupDaoImpl implements RecordFinder {
  public final RoomDatabase __db;

  public RecordLookupDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public RecordValue find(final String shead) {
    final String _sql = StringDecoder.decodeString(new byte[]{}, 211);
    // Created with 1 argument, matching the single bindString call below.
    final PooledQuery _statement = PooledQuery.create(StringDecoder.decodeString(new byte[]{}, 156), 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, shead);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShead = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 37));
      final int _cursorIndexOfScate = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 217));
      final int _cursorIndexOfFName = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 4));
      final int _cursorIndexOfSTag = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 160));
      final RecordValue _result;
      // Only the first row is read and any further rows are ignored; on an empty cursor
      // moveToFirst returns false, so the method returns null.
      if (_cursor.moveToFirst()) {
        final Long _tmpShead;
        if (_cursor.isNull(_cursorIndexOfShead)) {
          _tmpShead = null;
        } else {
          _tmpShead = _cursor.getLong(_cursorIndexOfShead);
        }
        // Unlike the String second field of DetailRecord, this column is read with getInt into an
        // Integer.
        final Integer _tmpScate;
        if (_cursor.isNull(_cursorIndexOfScate)) {
          _tmpScate = null;
        } else {
          _tmpScate = _cursor.getInt(_cursorIndexOfScate);
        }
        final String _tmpFName;
        if (_cursor.isNull(_cursorIndexOfFName)) {
          _tmpFName = null;
        } else {
          _tmpFName = _cursor.getString(_cursorIndexOfFName);
        }
        final String _tmpSTag;
        if (_cursor.isNull(_cursorIndexOfSTag)) {
          _tmpSTag = null;
        } else {
          _tmpSTag = _cursor.getString(_cursorIndexOfSTag);
        }
        _result = new RecordValue(_tmpShead,_tmpScate,_tmpFName,_tmpSTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
