package lib.room

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import lib.sqlite.db.SqlOpenHelper

/**
 * Room's DatabaseConfiguration as the generated gallery database reads it: context, name and an
 * open-helper factory that builds the configured SQLite helper.
 */
class SceneConfig(@JvmField val configuration: DatabaseConfiguration) {
    @JvmField
    val context: Context = configuration.context

    @JvmField
    val name: String? = configuration.name

    @JvmField
    val sqliteOpenHelperFactory: SqlOpenHelper.Factory = SqlOpenHelper.Factory { config ->
        SqlOpenHelper.wrap(
            configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                    .name(config.name)
                    .callback(config.callback)
                    .build()
            )
        )
    }

    /** The same factory under the name the generated battery database reads. */
    @JvmField
    val factory: SqlOpenHelper.Factory = sqliteOpenHelperFactory
}
