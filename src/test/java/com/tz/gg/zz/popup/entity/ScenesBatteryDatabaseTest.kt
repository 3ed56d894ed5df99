package com.tz.gg.zz.popup.entity

import android.database.sqlite.SQLiteException
import androidx.room.Room
import app.battery.popup.fragment.DatabaseProvider
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job #51 (battery records for the popups): the battery database as the battery popup gets it
 * (DatabaseProvider). Its file name and its table SQL are hidden strings (""), so the records cannot be
 * stored: Room refuses the empty name, and a database built without a name cannot open, its table
 * statements being empty.
 */
@RunWith(RobolectricTestRunner::class)
class ScenesBatteryDatabaseTest {

    @Test
    fun batteryDatabaseStopsAtItsHiddenNameAndTableSql() {
        val refused = assertThrows(IllegalArgumentException::class.java) { DatabaseProvider() }
        assertTrue(refused.message!!.contains("empty name"))
        assertTrue(ScenesBatteryDatabase.instance == null)

        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ScenesBatteryDatabase::class.java).build()
        // Room finds the generated ScenesBatteryDatabase_Impl and its DAO
        assertTrue(db is ScenesBatteryDatabase_Impl)
        assertTrue(db.batteryDao() is app.data.remote.model.PageDaoImpl)
        assertThrows(SQLiteException::class.java) { db.openHelper.writableDatabase }
    }
}
