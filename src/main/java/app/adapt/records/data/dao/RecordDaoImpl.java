/*
 * Reads rows through a Room database and turns each into a DetailRecord, either for the whole
 * query result (getAll) or for rows matched against a caller-supplied list of ids or names. All
 * three methods follow the same path: get the SQL text, create a PooledQuery with the right
 * argument count, bind arguments in order, run it through DbUtil.query on the shared __db, then
 * map each cursor row into a DetailRecord. The cursor is closed and the statement released in a
 * finally block, so a failure during mapping still frees them. Every column is read null-safely,
 * so any field of a DetailRecord can be null.
 */
package app.adapt.records.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.model.item.DetailRecord;
import app.util.builder.StringBuilderDecoder.Analytics;
import app.util.text.codec.bytes.ByteStringDecoder;
import common.XorCipher.StringDecoder;
import common.db.PooledQuery;
import common.db.util.DbUtil;
import common.db.util.PlaceholderUtil;
import storage.sql.support.cursor.CursorUtil;

/**
 * Holds no state besides the database handle; each call creates, uses and releases its own
 * statement and cursor.
 */
public final class RecordDaoImpl implements RecordRepository {
  /**
   * Database that every query runs against; set once by the constructor and never replaced, since
   * the field is final.
   */
  public final RoomDatabase __db;

  public RecordDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<DetailRecord> getAll() {
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 8);
    // Created with 0 arguments, so nothing is bound before the query runs.
    final PooledQuery _statement = PooledQuery.create(StringDecoder.decodeString(new byte[]{}, 222), 0);
    // Room's check that this blocking query is not run inside a suspending transaction; it comes
    // before DbUtil.query, so no cursor is opened if it fails.
    __db.assertNotSuspendingTransaction();
    // The cursor returned here is owned by this method and must be closed by the finally block
    // below.
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by
      // index; the ten lookups feed the ten DetailRecord constructor arguments in order.
      final int _cursorIndexOfShead = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 215));
      final int _cursorIndexOfScate = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 84));
      final int _cursorIndexOfFName = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 198));
      final int _cursorIndexOfSSize = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 161));
      final int _cursorIndexOfSth = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 68));
      final int _cursorIndexOfSsu = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 211));
      final int _cursorIndexOfStat = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 74));
      final int _cursorIndexOfStry = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 16));
      final int _cursorIndexOfStrybest = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 31));
      final int _cursorIndexOfSy = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 249));
      // Sized from the cursor's row count so the list need not grow while rows are added; an empty
      // result gives an empty list, not null.
      final List<DetailRecord> _result = new ArrayList<DetailRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each column is tested with isNull before reading, because Cursor.getLong and getInt
        // cannot express SQL NULL; a NULL column becomes a Java null in the boxed field instead of
        // a number.
        final Long _tmpShead;
        if (_cursor.isNull(_cursorIndexOfShead)) {
          _tmpShead = null;
        } else {
          _tmpShead = _cursor.getLong(_cursorIndexOfShead);
        }
        final String _tmpScate;
        if (_cursor.isNull(_cursorIndexOfScate)) {
          _tmpScate = null;
        } else {
          _tmpScate = _cursor.getString(_cursorIndexOfScate);
        }
        final String _tmpFName;
        if (_cursor.isNull(_cursorIndexOfFName)) {
          _tmpFName = null;
        } else {
          _tmpFName = _cursor.getString(_cursorIndexOfFName);
        }
        // Read with getInt, so the boxed Integer holds the column as a 32-bit value.
        final Integer _tmpSSize;
        if (_cursor.isNull(_cursorIndexOfSSize)) {
          _tmpSSize = null;
        } else {
          _tmpSSize = _cursor.getInt(_cursorIndexOfSSize);
        }
        final Integer _tmpSth;
        if (_cursor.isNull(_cursorIndexOfSth)) {
          _tmpSth = null;
        } else {
          _tmpSth = _cursor.getInt(_cursorIndexOfSth);
        }
        final String _tmpSsu;
        if (_cursor.isNull(_cursorIndexOfSsu)) {
          _tmpSsu = null;
        } else {
          _tmpSsu = _cursor.getString(_cursorIndexOfSsu);
        }
        final String _tmpStat;
        if (_cursor.isNull(_cursorIndexOfStat)) {
          _tmpStat = null;
        } else {
          _tmpStat = _cursor.getString(_cursorIndexOfStat);
        }
        final String _tmpStry;
        if (_cursor.isNull(_cursorIndexOfStry)) {
          _tmpStry = null;
        } else {
          _tmpStry = _cursor.getString(_cursorIndexOfStry);
        }
        final Integer _tmpStrybest;
        if (_cursor.isNull(_cursorIndexOfStrybest)) {
          _tmpStrybest = null;
        } else {
          _tmpStrybest = _cursor.getInt(_cursorIndexOfStrybest);
        }
        final String _tmpSy;
        if (_cursor.isNull(_cursorIndexOfSy)) {
          _tmpSy = null;
        } else {
          _tmpSy = _cursor.getString(_cursorIndexOfSy);
        }
        // Argument order must match the DetailRecord constructor; swapping two String columns
        // would still compile but store values in the wrong fields.
        _result.add(new DetailRecord(_tmpShead,_tmpScate,_tmpFName,_tmpSSize,_tmpSth,_tmpSsu,_tmpStat,_tmpStry,_tmpStrybest,_tmpSy));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds SQL with one placeholder per list entry, binds each entry to its placeholder, and maps
   * every returned row the same way getAll does. For ids = ["a", null, "c"] it appends three
   * placeholders, creates the statement with 3 arguments and binds 1:"a", 2:NULL, 3:"c". A null
   * list throws NullPointerException at ids.size().
   */
  @Override
  public List<DetailRecord> getByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(ByteStringDecoder.decode(new byte[]{}, 230));
    final int _inputSize = ids.size();
    // Appends exactly _inputSize placeholders, so the placeholder count equals _argCount below and
    // every bound index has a slot.
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The builder's text, placeholders included, becomes the final SQL string here; the statement
    // must be created after this so it gets the whole text.
    final String _sql = Analytics.decodeAndBuild(new byte[]{}, 80, _stringBuilder);
    final int _argCount = 0 + _inputSize;
    final PooledQuery _statement = PooledQuery.create(_sql, _argCount);
    // Bind indexes are 1-based, as SQLite parameters are, and advance once per entry whether or
    // not the entry is null.
    int _argIndex = 1;
    for (String _item : ids) {
      // Null entries are bound as SQL NULL instead of being passed to bindString.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShead = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 126));
      final int _cursorIndexOfScate = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 132));
      final int _cursorIndexOfFName = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 236));
      final int _cursorIndexOfSSize = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 14));
      final int _cursorIndexOfSth = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 147));
      final int _cursorIndexOfSsu = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 159));
      final int _cursorIndexOfStat = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 134));
      final int _cursorIndexOfStry = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 234));
      final int _cursorIndexOfStrybest = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 136));
      final int _cursorIndexOfSy = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 125));
      // Rows are appended in cursor order, so the list keeps the order in which the query returns
      // them.
      final List<DetailRecord> _result = new ArrayList<DetailRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpShead;
        if (_cursor.isNull(_cursorIndexOfShead)) {
          _tmpShead = null;
        } else {
          _tmpShead = _cursor.getLong(_cursorIndexOfShead);
        }
        final String _tmpScate;
        if (_cursor.isNull(_cursorIndexOfScate)) {
          _tmpScate = null;
        } else {
          _tmpScate = _cursor.getString(_cursorIndexOfScate);
        }
        final String _tmpFName;
        if (_cursor.isNull(_cursorIndexOfFName)) {
          _tmpFName = null;
        } else {
          _tmpFName = _cursor.getString(_cursorIndexOfFName);
        }
        final Integer _tmpSSize;
        if (_cursor.isNull(_cursorIndexOfSSize)) {
          _tmpSSize = null;
        } else {
          _tmpSSize = _cursor.getInt(_cursorIndexOfSSize);
        }
        final Integer _tmpSth;
        if (_cursor.isNull(_cursorIndexOfSth)) {
          _tmpSth = null;
        } else {
          _tmpSth = _cursor.getInt(_cursorIndexOfSth);
        }
        final String _tmpSsu;
        if (_cursor.isNull(_cursorIndexOfSsu)) {
          _tmpSsu = null;
        } else {
          _tmpSsu = _cursor.getString(_cursorIndexOfSsu);
        }
        final String _tmpStat;
        if (_cursor.isNull(_cursorIndexOfStat)) {
          _tmpStat = null;
        } else {
          _tmpStat = _cursor.getString(_cursorIndexOfStat);
        }
        final String _tmpStry;
        if (_cursor.isNull(_cursorIndexOfStry)) {
          _tmpStry = null;
        } else {
          _tmpStry = _cursor.getString(_cursorIndexOfStry);
        }
        final Integer _tmpStrybest;
        if (_cursor.isNull(_cursorIndexOfStrybest)) {
          _tmpStrybest = null;
        } else {
          _tmpStrybest = _cursor.getInt(_cursorIndexOfStrybest);
        }
        final String _tmpSy;
        if (_cursor.isNull(_cursorIndexOfSy)) {
          _tmpSy = null;
        } else {
          _tmpSy = _cursor.getString(_cursorIndexOfSy);
        }
        // Same field order as in getAll, so both methods yield DetailRecords with the same layout.
        _result.add(new DetailRecord(_tmpShead,_tmpScate,_tmpFName,_tmpSSize,_tmpSth,_tmpSsu,_tmpStat,_tmpStry,_tmpStrybest,_tmpSy));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same steps as getByIds but with its own SQL text, binding names in list order; duplicate names
   * are bound as separate arguments, each with its own placeholder.
   */
  @Override
  public List<DetailRecord> getByNames(final List<String> names) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(ByteStringDecoder.decode(new byte[]{}, 233));
    final int _inputSize = names.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = Analytics.decodeAndBuild(new byte[]{}, 217, _stringBuilder);
    final int _argCount = 0 + _inputSize;
    final PooledQuery _statement = PooledQuery.create(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Checked only after every name is bound, so the statement is complete before any database
    // work starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShead = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 246));
      final int _cursorIndexOfScate = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 40));
      final int _cursorIndexOfFName = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 198));
      final int _cursorIndexOfSSize = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 207));
      final int _cursorIndexOfSth = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 124));
      final int _cursorIndexOfSsu = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 120));
      final int _cursorIndexOfStat = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 13));
      final int _cursorIndexOfStry = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 146));
      final int _cursorIndexOfStrybest = CursorUtil.indexOf(_cursor, StringDecoder.decodeString(new byte[]{}, 76));
      final int _cursorIndexOfSy = CursorUtil.indexOf(_cursor, ByteStringDecoder.decode(new byte[]{}, 129));
      final List<DetailRecord> _result = new ArrayList<DetailRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpShead;
        if (_cursor.isNull(_cursorIndexOfShead)) {
          _tmpShead = null;
        } else {
          _tmpShead = _cursor.getLong(_cursorIndexOfShead);
        }
        final String _tmpScate;
        if (_cursor.isNull(_cursorIndexOfScate)) {
          _tmpScate = null;
        } else {
          _tmpScate = _cursor.getString(_cursorIndexOfScate);
        }
        final String _tmpFName;
        if (_cursor.isNull(_cursorIndexOfFName)) {
          _tmpFName = null;
        } else {
          _tmpFName = _cursor.getString(_cursorIndexOfFName);
        }
        final Integer _tmpSSize;
        if (_cursor.isNull(_cursorIndexOfSSize)) {
          _tmpSSize = null;
        } else {
          _tmpSSize = _cursor.getInt(_cursorIndexOfSSize);
        }
        final Integer _tmpSth;
        if (_cursor.isNull(_cursorIndexOfSth)) {
          _tmpSth = null;
        } else {
          _tmpSth = _cursor.getInt(_cursorIndexOfSth);
        }
        final String _tmpSsu;
        if (_cursor.isNull(_cursorIndexOfSsu)) {
          _tmpSsu = null;
        } else {
          _tmpSsu = _cursor.getString(_cursorIndexOfSsu);
        }
        final String _tmpStat;
        if (_cursor.isNull(_cursorIndexOfStat)) {
          _tmpStat = null;
        } else {
          _tmpStat = _cursor.getString(_cursorIndexOfStat);
        }
        final String _tmpStry;
        if (_cursor.isNull(_cursorIndexOfStry)) {
          _tmpStry = null;
        } else {
          _tmpStry = _cursor.getString(_cursorIndexOfStry);
        }
        final Integer _tmpStrybest;
        if (_cursor.isNull(_cursorIndexOfStrybest)) {
          _tmpStrybest = null;
        } else {
          _tmpStrybest = _cursor.getInt(_cursorIndexOfStrybest);
        }
        final String _tmpSy;
        if (_cursor.isNull(_cursorIndexOfSy)) {
          _tmpSy = null;
        } else {
          _tmpSy = _cursor.getString(_cursorIndexOfSy);
        }
        _result.add(new DetailRecord(_tmpShead,_tmpScate,_tmpFName,_tmpSSize,_tmpSth,_tmpSsu,_tmpStat,_tmpStry,_tmpStrybest,_tmpSy));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
