package app.registry.items

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.ads.gate.TaskRegistry
import app.ads.refresh.AdRefresher
import app.ads.refresh.RefreshConsumer
import app.base.holder.ComponentHolder
import app.battery.popup.fragment.HighlightPopup
import app.battery.popup.fragment.PowerPopupAction
import app.battery.popup.fragment.UninstallPopup
import app.navigation.SharedKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #49 (outside-app popups): the popup items as ItemRegistry holds them by key; the popup refresh
 * (AdRefresher's timeouts through RefreshConsumer) asks the registry's item 25.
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
        val item = ItemRegistry.getInstance().getItem(28) as PowerPopupAction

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
        val item = ItemRegistry.getInstance().getItem(27) as UninstallPopup

        // The count's colour is a hidden string (Color.parseColor("")): the check stops there, after it
        // has kept the apps.
        assertThrows(RuntimeException::class.java) { runBlocking { item.shouldRefresh() } }
        assertEquals(listOf("com.example.recent", "com.example.old"), item.unusedAppList()!!.map { it.subtitle })
        assertTrue(item.canHandle(null))
    }

    @Test
    fun eachRefreshTimeoutPushesTheNextOneAnHourFurther() {
        val refresher = AdRefresher()
        TaskRegistry.getInstance().register(SharedKeys.keyPageIndex, refresher)
        assertTrue(ItemRegistry.getInstance().getItem(25) is HighlightPopup)
        val consumer = RefreshConsumer(refresher)

        consumer.accept(false)
        assertEquals(0, refresher.retryCount)

        consumer.accept(true)
        assertEquals(3_600_000L, refresher.refreshIntervalMs)
        val first = refresher.adSource
        assertNotNull(first)
        consumer.accept(true)
        assertEquals(2, refresher.retryCount)
        assertEquals(7_200_000L, refresher.refreshIntervalMs)
        assertTrue(first!!.isCancelled)
        refresher.stop()
    }
}
