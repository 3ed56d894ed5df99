package app.registry.items

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.ads.refresh.AdRefresher
import app.ads.refresh.RefreshConsumer
import app.base.holder.ComponentHolder
import app.battery.popup.fragment.PowerPopupAction
import app.battery.popup.fragment.UninstallPopup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #49 (outside-app popups): popup items and the popup refresh. ItemRegistry cannot be built under
 * test: registering keys each item by its texts, and WifiDisconnectPopup's texts parse a hidden colour
 * (Color.parseColor("")), so the items are made as the registry makes them (no-argument constructors)
 * and the refresh (AdRefresher's timeouts through RefreshConsumer) stops when it asks the registry.
 */
@RunWith(RobolectricTestRunner::class)
class ItemRegistryTest {

    private val day = 24 * 3_600_000L

    @Before
    fun setUp() {
        ComponentHolder.install(RuntimeEnvironment.getApplication())
    }

    private fun install(pkg: String, label: String, installed: Long, updated: Long) {
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; enabled = true; sourceDir = "/data/app/$pkg.apk" }
        val info = PackageInfo().apply { packageName = pkg; applicationInfo = app; firstInstallTime = installed; lastUpdateTime = updated }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    @Test
    fun theItemAboutOneAppFindsItAmongTheInstalledApps() = runBlocking {
        install("com.example.notes", "Notes", 1_000L, 2_000L)
        val item = PowerPopupAction()

        assertTrue(item.shouldRefresh("com.example.notes"))
        assertEquals("com.example.notes", item.currentItem.get()!!.subtitle)
        assertEquals("Notes", item.scope.prompt.toString())
        assertFalse(item.shouldRefresh("com.example.absent"))
    }

    @Test
    fun theUnusedAppsItemKeepsTheEnabledAppsNewestUpdateFirst() {
        val now = System.currentTimeMillis()
        install("com.example.old", "Old", now - 10 * day, now - 9 * day)
        install("com.example.recent", "Recent", now - day, now - 3_600_000L)
        val item = UninstallPopup()

        // The count's colour is a hidden string (Color.parseColor("")): the check stops there, after it
        // has kept the apps.
        assertThrows(RuntimeException::class.java) { runBlocking { item.shouldRefresh() } }
        assertEquals(listOf("com.example.recent", "com.example.old"), item.unusedAppList()!!.map { it.subtitle })
        assertTrue(item.canHandle(null))
    }

    @Test
    fun aRefreshTimeoutPushesTheNextOneAnHourFurther() {
        val refresher = AdRefresher()
        val consumer = RefreshConsumer(refresher)

        consumer.accept(false)
        assertEquals(0L, refresher.refreshIntervalMs)

        // The next refresh is put back before the registry is asked; building the registry then
        // stops at WifiDisconnectPopup's hidden colour.
        assertThrows(RuntimeException::class.java) { consumer.accept(true) }
        assertEquals(1, refresher.retryCount)
        assertEquals(3_600_000L, refresher.refreshIntervalMs)
    }
}
