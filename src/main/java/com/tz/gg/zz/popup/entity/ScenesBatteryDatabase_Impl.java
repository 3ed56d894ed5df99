/*
 * Supplies the concrete database behind ScenesBatteryDatabase: it builds an open helper whose
 * callback creates, validates and opens the schema, and it hands out one shared DAO.
 * createOpenHelper wraps an anonymous callback in SqlRoomOpenHelper, checks the configuration's
 * context and passes a helper configuration to the configured factory. When the database opens,
 * the callback stores it in mDatabase and starts invalidation tracking before forwarding the event
 * to registered callbacks. batteryDao builds a PageDaoImpl lazily, and every caller then receives
 * that same instance.
 */
package com.tz.gg.zz.popup.entity;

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

import common.codec.strings.bytes.ByteStringDecoder;
import common.scenes.battery.data.local.dao.Consumer;
import app.data.remote.model.PageDaoImpl;
import lib.room.SceneConfig;
import lib.room.SqlRoomOpenHelper;
import lib.room.util.DbUtil;
import lib.room.util.TableInfo;
import lib.sqlite.db.SqlDatabase;
import lib.sqlite.db.SqlOpenHelper;
import core.text.StringDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int version = 0;
    /**
     * Null until the first batteryDao call; volatile lets the unlocked read in batteryDao see a
     * fully assigned reference.
     */
    public volatile Consumer sceneBatteryDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or view-to-table mappings are registered; the
        // tracked table name comes only from the decoder call.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), ByteStringDecoder.decodeBytes(new byte[]{}, 205));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Consumer is registered with an empty list, meaning the DAO needs no type converters.
        hashMap.put(Consumer.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public Consumer batteryDao() {
        Consumer consumer;
        // Fast path: once the DAO exists, callers return it without taking the lock.
        if (this.sceneBatteryDao != null) {
            return this.sceneBatteryDao;
        }
        synchronized (this) {
            // Re-checked under the lock because another thread may have assigned the field after
            // the first check; without it two DAO instances could be created.
            if (this.sceneBatteryDao == null) {
                this.sceneBatteryDao = new PageDaoImpl(this);
            }
            consumer = this.sceneBatteryDao;
        }
        return consumer;
    }

    @Override
    public SqlOpenHelper createOpenHelper(SceneConfig scenesBattery) {
        // The 2 passed to the callback is the schema version the helper compares against the
        // stored database.
        SqlRoomOpenHelper sqlRoomOpenHelper = new SqlRoomOpenHelper(scenesBattery, new SqlRoomOpenHelper.Callback(2) {
            @Override
            public void createAllTables(SqlDatabase supportSQLiteDatabase) {
                // The three statements run in this order when the schema is created; their SQL
                // text is produced by the decoder calls.
                supportSQLiteDatabase.execSQL(StringDecoder.decodeString(new byte[]{}, 176));
                supportSQLiteDatabase.execSQL(ByteStringDecoder.decodeBytes(new byte[]{}, 166));
                supportSQLiteDatabase.execSQL(ByteStringDecoder.decodeBytes(new byte[]{}, 129));
            }

            @Override
            public void dropAllTables(SqlDatabase supportSQLiteDatabase) {
                DbUtil.dropAll(supportSQLiteDatabase);
            }

            @Override
            public void onCreate(SqlDatabase supportSQLiteDatabase) {
                // One more statement runs on creation before registered callbacks are visited.
                supportSQLiteDatabase.execSQL(StringDecoder.decodeString(new byte[]{}, 9));
                List<RoomDatabase.Callback> list = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int ignored = ScenesBatteryDatabase_Impl.version;
                    for (int i = 0; i < size; i++) {
                        // Each callback is only checked for null here, so a null entry throws
                        // NullPointerException and aborts creation.
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase supportSQLiteDatabase) {
                // mDatabase must be set and invalidation tracking started before callbacks receive
                // onOpen, so they see an opened, tracked database.
                ScenesBatteryDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<RoomDatabase.Callback> list = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int ignored = ScenesBatteryDatabase_Impl.version;
                    for (int i = 0; i < size; i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SqlDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SqlDatabase supportSQLiteDatabase) {
                List<RoomDatabase.Callback> list = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int ignored = ScenesBatteryDatabase_Impl.version;
                    for (int i = 0; i < size; i++) {
                        // As in onCreate, callbacks are only null-checked before migration begins.
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public SqlRoomOpenHelper.ValidationResult onValidate(SqlDatabase supportSQLiteDatabase) {
                // Describes the expected table with three columns; under the Room-style
                // constructor order, only the first is nullable and holds primary-key position 1,
                // while the other two are not-null and outside the key.
                HashMap hashMap = new HashMap(3);
                hashMap.put(ByteStringDecoder.decodeBytes(new byte[]{}, 123), new TableInfo.Column(ByteStringDecoder.decodeBytes(new byte[]{}, 191), StringDecoder.decodeString(new byte[]{}, 178), false, 1, null, 1));
                hashMap.put(ByteStringDecoder.decodeBytes(new byte[]{}, 127), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 145), StringDecoder.decodeString(new byte[]{}, 181), true, 0, null, 1));
                hashMap.put(ByteStringDecoder.decodeBytes(new byte[]{}, 190), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 156), StringDecoder.decodeString(new byte[]{}, 169), true, 0, null, 1));
                // Empty sets: the expected table declares no foreign keys and no indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo newsCacheStore = new TableInfo(ByteStringDecoder.decodeBytes(new byte[]{}, 180), hashMap, hashSet, hashSet2);
                // Reads the table's actual structure from the open database for comparison.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, ByteStringDecoder.decodeBytes(new byte[]{}, 63));
                // Equality covers the table's columns, foreign keys and indices, so any difference
                // there fails validation.
                if (newsCacheStore.equals(read)) {
                    return new SqlRoomOpenHelper.ValidationResult(true, null);
                }
                // On mismatch the message joins the expected and found table descriptions, so both
                // layouts appear in the failure report.
                return new SqlRoomOpenHelper.ValidationResult(false, StringDecoder.decodeString(new byte[]{}, 160) + newsCacheStore + StringDecoder.decodeString(new byte[]{}, 104) + read);
            }
        }, StringDecoder.decodeString(new byte[]{}, 130), StringDecoder.decodeString(new byte[]{}, 21));
        Context context = scenesBattery.context;
        String name = scenesBattery.name;
        // The context is checked before the configuration is built; a null context fails early
        // with IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SqlOpenHelper.Configuration configuration = new SqlOpenHelper.Configuration(context, name, sqlRoomOpenHelper, false);
        // The configured factory builds the actual helper from this configuration.
        return scenesBattery.factory.create(configuration);
    }
}
