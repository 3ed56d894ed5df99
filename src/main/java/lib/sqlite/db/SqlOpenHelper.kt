package lib.sqlite.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * androidx.sqlite's SupportSQLiteOpenHelper under the name Room's generated gallery database uses,
 * with its configuration and factory.
 */
interface SqlOpenHelper : SupportSQLiteOpenHelper {

    class Configuration(
        @JvmField val context: Context,
        @JvmField val name: String?,
        @JvmField val callback: SupportSQLiteOpenHelper.Callback,
        @JvmField val useNoBackupDirectory: Boolean
    )

    fun interface Factory {
        fun create(configuration: Configuration): SqlOpenHelper
    }

    companion object {
        @JvmStatic
        fun wrap(helper: SupportSQLiteOpenHelper): SqlOpenHelper = helper as? SqlOpenHelper ?: SqlOpenHelperWrapper(helper)
    }
}

private class SqlOpenHelperWrapper(helper: SupportSQLiteOpenHelper) : SqlOpenHelper, SupportSQLiteOpenHelper by helper
