package app.cache.expiry

import app.config.fetch.RemoteConfig
import app.config.fetch.SessionManager
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job #87: the debug console's rows read the fetched app config. The page itself cannot open (its
 * first-commit binding RecvCheckBinding finds its root by a layout/..._0 tag), so the rows are built
 * as the page builds them (AppProxy.onViewCreated: buildItems, then each row's value).
 */
@RunWith(RobolectricTestRunner::class)
class ConsoleFragmentTest {
    @Test
    fun consoleRowsShowTheFetchedRequestSettings() {
        val config = Gson().fromJson("""{"b":{"cacheTtl":45}}""", RemoteConfig::class.java)
        SessionManager.storeSession(config)

        val values = runBlocking { ConsoleFragment().buildItems().map { it.load().toString() } }

        assertEquals(3, values.size)
        assertEquals(listOf("45", "45"), values.take(2)) // proxy timeout, then the session's number
    }
}
