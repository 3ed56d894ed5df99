package com.tz.gg.zz.citypicker.ui

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import androidx.core.content.ContextCompat
import com.tz.gg.zz.picker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job #73: the city picker, started by its manifest entry (nothing in the first commit starts it),
 * takes its default options, lays out its search bar and copies its city database from the assets.
 * Every query of the picker (all cities, index letters, history, hot cities, the history write) is
 * a hidden string (""), so it stops at the first one and lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    @Test
    fun opensOverTheCityDatabaseUpToItsHiddenQuery() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, CityPickerActivity::class.java)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))

        val controller = Robolectric.buildActivity(CityPickerActivity::class.java, intent)
        val error = runCatching { controller.create() }.exceptionOrNull()
        val picker = controller.get()

        assertEquals("cities.db", picker.options.dbName)
        assertEquals(ContextCompat.getColor(app, R.color.city_picker_search_text), picker.searchInput.currentTextColor)
        SQLiteDatabase.openDatabase(app.getDatabasePath("cities.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name FROM cities WHERE pinyin = ?", arrayOf("hangzhou")).use { row ->
                row.moveToFirst()
                assertEquals("杭州", row.getString(0))
            }
        }
        // SQLite takes the empty SQL for no statement and fails as the rows are read
        assertTrue("stops at the hidden query: $error", generateSequence(error) { it.cause }.any { it is SQLiteException })
        assertNull(picker.allCities)
    }
}
