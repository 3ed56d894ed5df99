/*
 * Builds the Room database that backs the gallery record DAO. createOpenHelper wraps a callback
 * that creates and drops the schema, stores the opened connection, forwards onOpen to the
 * registered callbacks and checks one table's live schema against an expected column set. It then
 * passes the configuration to the supplied factory. createInvalidationTracker watches that same
 * table by name, and galleryDao lazily creates one RecordDaoImpl that every caller of this
 * instance shares.
 */
package com.vellafen.gallery.datebase;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.common.util.text.codec.ByteStringDecoder;
import app.core.gallery.data.dao.RecordDao;
import app.core.gallery.data.dao.RecordDaoImpl;
import lib.codec.StringDecoder;
import lib.room.SceneConfig;
import lib.room.SqlRoomOpenHelper;
import lib.room.util.DbUtil;
import lib.room.util.TableInfo;
import lib.sqlite.db.SqlDatabase;
import lib.sqlite.db.SqlOpenHelper;

public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int DEFAULT_STATE;

  /**
   * The field is volatile so that a DAO published inside galleryDao's synchronized block is
   * visible to threads that take the unsynchronized fast path.
   */
  public volatile RecordDao galleryDao;

  static {
    DEFAULT_STATE = 0;
  }

  @Override
  public SqlOpenHelper createOpenHelper(SceneConfig configuration) {
    final SqlRoomOpenHelper _openCallback = new SqlRoomOpenHelper(configuration, new SqlRoomOpenHelper.Callback(1) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        _db.execSQL(StringDecoder.decodeString(new byte[]{}, 57));
        _db.execSQL(StringDecoder.decodeString(new byte[]{}, 51));
        _db.execSQL(ByteStringDecoder.decodeBytes(new byte[]{}, 95));
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        _db.execSQL(ByteStringDecoder.decodeBytes(new byte[]{}, 23));
        GalleryDataBase_Impl database = GalleryDataBase_Impl.this;
        int state = GalleryDataBase_Impl.DEFAULT_STATE;
        List<RoomDatabase.Callback> callbacks = database.mCallbacks;

        if (callbacks != null) {
          int size = callbacks.size();
          // Registered callbacks are only checked for null here
          for (int i = 0; i < size; i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onCreate(SqlDatabase _db) {
        GalleryDataBase_Impl database = GalleryDataBase_Impl.this;
        int state = GalleryDataBase_Impl.DEFAULT_STATE;
        List<RoomDatabase.Callback> callbacks = database.mCallbacks;

        // Unlike onOpen, creation invokes no callback method, and each registered entry only has
        // to be non-null or requireNonNull throws NullPointerException.
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(i));
          }

        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        GalleryDataBase_Impl database = GalleryDataBase_Impl.this;
        int state = GalleryDataBase_Impl.DEFAULT_STATE;
        // The connection is stored before the tracker is set up and before any callback's onOpen
        // runs, so all of them start after this instance holds the open database.
        database.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> callbacks = GalleryDataBase_Impl.this.mCallbacks;

        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            GalleryDataBase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }

        }
      }

      @Override
      public void onPreMigrate(SqlDatabase _db) {
        DbUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {
      }

      @Override
      public SqlRoomOpenHelper.ValidationResult validateMigration(SqlDatabase _db) {
        // The expected schema has five columns. Only the first passes true and 1 for the two flag
        // arguments, and the rest pass false and 0. There are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsGallery = new HashMap<String, TableInfo.Column>(5);
        _columnsGallery.put(StringDecoder.decodeString(new byte[]{}, 192), new TableInfo.Column(ByteStringDecoder.decodeBytes(new byte[]{}, 230), StringDecoder.decodeString(new byte[]{}, 143), true, 1, null, 1));
        _columnsGallery.put(ByteStringDecoder.decodeBytes(new byte[]{}, 118), new TableInfo.Column(ByteStringDecoder.decodeBytes(new byte[]{}, 65), StringDecoder.decodeString(new byte[]{}, 9), false, 0, null, 1));
        _columnsGallery.put(StringDecoder.decodeString(new byte[]{}, 95), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 187), ByteStringDecoder.decodeBytes(new byte[]{}, 203), false, 0, null, 1));
        _columnsGallery.put(ByteStringDecoder.decodeBytes(new byte[]{}, 70), new TableInfo.Column(ByteStringDecoder.decodeBytes(new byte[]{}, 248), StringDecoder.decodeString(new byte[]{}, 35), false, 0, null, 1));
        _columnsGallery.put(ByteStringDecoder.decodeBytes(new byte[]{}, 43), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 167), ByteStringDecoder.decodeBytes(new byte[]{}, 190), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGallery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGallery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGallery = new TableInfo(StringDecoder.decodeString(new byte[]{}, 175), _columnsGallery, _foreignKeysGallery, _indicesGallery);
        // The actual table is read from the connection and compared with equals against the
        // expected TableInfo, so any inequality fails validation.
        final TableInfo _existingGallery = TableInfo.read(_db, ByteStringDecoder.decodeBytes(new byte[]{}, 106));
        if (!_infoGallery.equals(_existingGallery)) {
          // On a mismatch the message joins a prefix, the expected info, a separator and the found
          // info, so both sides appear in the error text.
          return new SqlRoomOpenHelper.ValidationResult(false, ByteStringDecoder.decodeBytes(new byte[]{}, 93) + _infoGallery + StringDecoder.decodeString(new byte[]{}, 211) + _existingGallery);
        }
        return new SqlRoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decodeString(new byte[]{}, 248), StringDecoder.decodeString(new byte[]{}, 157));
    final Context context = configuration.context;
    final String name = configuration.name;

    // This check runs after the open callback is built but before the factory is called, so a null
    // context throws IllegalArgumentException and no helper is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    final SqlOpenHelper.Configuration sqLiteConfig = new SqlOpenHelper.Configuration(context, name, _openCallback, false);
    return configuration.sqliteOpenHelperFactory.create(sqLiteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker has no shadow tables or views and knows only the one
    // table name passed last.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, ByteStringDecoder.decodeBytes(new byte[]{}, 140));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordDao is registered with an empty list, declaring that it needs no type converters.
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RecordDao galleryDao() {
    // Once the DAO exists it is returned without locking. The null check is repeated under the
    // lock, so two threads racing here still create only one RecordDaoImpl.
    if (galleryDao != null) {
      return galleryDao;
    } else {
      synchronized (this) {
        if (galleryDao == null) {
          galleryDao = new RecordDaoImpl(this);
        }
        return galleryDao;
      }
    }
  }
}
