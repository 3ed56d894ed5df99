package lib.room;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import lib.sqlite.db.SqlDatabase;

/**
 * Room's RoomOpenHelper under the name the generated gallery database uses: its {@link Callback}
 * (Room's delegate) gets the database as {@link SqlDatabase}.
 */
public class SqlRoomOpenHelper extends RoomOpenHelper {

    public SqlRoomOpenHelper(SceneConfig configuration, Callback callback, String identityHash, String legacyHash) {
        super(configuration.configuration, new DelegateAdapter(callback), identityHash, legacyHash);
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SqlDatabase db);

        public abstract void dropAllTables(SqlDatabase db);

        public abstract void onCreate(SqlDatabase db);

        public abstract void onOpen(SqlDatabase db);

        public void onPreMigrate(SqlDatabase db) {
        }

        public void onPostMigrate(SqlDatabase db) {
        }

        public ValidationResult validateMigration(SqlDatabase db) {
            return new ValidationResult(true, null);
        }

        /** The schema check as the generated battery database names it; by default {@link #validateMigration}. */
        public ValidationResult onValidate(SqlDatabase db) {
            return validateMigration(db);
        }
    }

    public static class ValidationResult extends RoomOpenHelper.ValidationResult {
        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }

    static final class DelegateAdapter extends RoomOpenHelper.Delegate {
        private final Callback callback;

        DelegateAdapter(Callback callback) {
            super(callback.version);
            this.callback = callback;
        }

        @Override
        protected void dropAllTables(@NonNull SupportSQLiteDatabase db) {
            callback.dropAllTables(SqlDatabase.wrap(db));
        }

        @Override
        protected void createAllTables(@NonNull SupportSQLiteDatabase db) {
            callback.createAllTables(SqlDatabase.wrap(db));
        }

        @Override
        protected void onOpen(@NonNull SupportSQLiteDatabase db) {
            callback.onOpen(SqlDatabase.wrap(db));
        }

        @Override
        protected void onCreate(@NonNull SupportSQLiteDatabase db) {
            callback.onCreate(SqlDatabase.wrap(db));
        }

        @Override
        protected void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            callback.onPreMigrate(SqlDatabase.wrap(db));
        }

        @Override
        protected void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            callback.onPostMigrate(SqlDatabase.wrap(db));
        }

        @NonNull
        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
            return callback.onValidate(SqlDatabase.wrap(db));
        }
    }
}
