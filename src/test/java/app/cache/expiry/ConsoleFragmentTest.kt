package app.cache.expiry

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.prefs.PrefsStore
import app.config.cache.ConfigStrings
import app.config.fetch.RemoteConfig
import app.config.fetch.SessionManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import android.widget.CheckBox

/** Job #87: the debug console page shows its switch from the saved setting, toggles it, and lists the config's values. */
@RunWith(RobolectricTestRunner::class)
class ConsoleFragmentTest {

    private fun open(): Pair<FragmentActivity, ConsoleFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ConsoleFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity to fragment
    }

    @Test
    fun switchTogglesTheFetchSettingAndListShowsTheFetchedConfig() {
        PrefsStore.setFlag(ConfigStrings.fetchKey, true)
        SessionManager.storeSession(Gson().fromJson("""{"b":{"cacheTtl":45}}""", RemoteConfig::class.java))

        val (_, fragment) = open()
        val box = fragment.requireView().findViewById<CheckBox>(app.tables.feature.core.R.id.checkbox)
        assertTrue(box.isChecked)
        box.performClick()
        assertFalse(PrefsStore.getFlag(ConfigStrings.fetchKey, true))
        box.performClick()
        assertTrue(PrefsStore.getFlag(ConfigStrings.fetchKey, false))

        // Three rows (version, number, time); labels are hidden strings (""), values are the config's.
        assertEquals(3, fragment.items.size)
        assertEquals("45", fragment.items[0].value.toString())
        assertEquals("45", fragment.items[1].value.toString())
        val list = fragment.requireView().findViewById<RecyclerView>(app.tables.feature.core.R.id.recv)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(3, list.adapter!!.itemCount)
    }
}
