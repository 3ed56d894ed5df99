package lib.sqlite.db

import androidx.sqlite.db.SupportSQLiteDatabase

/** androidx.sqlite's SupportSQLiteDatabase under the name Room's generated gallery classes use. */
interface SqlDatabase : SupportSQLiteDatabase {
    companion object {
        @JvmStatic
        fun wrap(db: SupportSQLiteDatabase): SqlDatabase = db as? SqlDatabase ?: SqlDatabaseWrapper(db)
    }
}

private class SqlDatabaseWrapper(db: SupportSQLiteDatabase) : SqlDatabase, SupportSQLiteDatabase by db
