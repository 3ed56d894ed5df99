package app.scenes.function

import android.app.AppOpsManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Paint
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.data.records.ConfigList
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.networktest.launcher.HotspotVisibilityObserver
import app.scenes.networktest.launcher.PermissionHeaderFragment
import app.scenes.networktest.launcher.WifiApViewModel
import app.scenes2.ScenesActivity
import cn.hpkandroidsma.glactsio.R
import com.vellafen.sceneslib.databinding.ScenesLayoutApShareBinding
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #25 (portable hotspot, scene 15): ScenesManager opens the scene by its id; the hotspot page asks for the
 * write-settings permission as Settings.System.canWrite says, and stops at its description's hidden colour;
 * the hotspot start turns Wi-Fi off through the WifiManager and the landing header shows the hotspot it got.
 */
@RunWith(RobolectricTestRunner::class)
class HotspotSceneTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Lets the app change system settings or not (Settings.System.canWrite reads the app op). */
    private fun setCanWrite(allowed: Boolean) {
        val mode = if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, mode)
        assertEquals(allowed, Settings.System.canWrite(app))
    }

    private fun activityWithContainer(): Pair<FragmentActivity, FrameLayout> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.task_layout }
        activity.setContentView(container)
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .setScene(ConfigList(15, emptyList(), null, null, null))
        return activity to container
    }

    @Test
    fun sceneOpensFromItsIdAndItsPageAsksForTheWriteSettingsPermission() {
        val manager = ScenesManager.getInstance()
        assertTrue(manager.getGuide(15) is HotspotSceneLanding)
        assertTrue(manager.openScene(app, 15))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, next.component!!.className)
        assertEquals(15, next.getParcelableExtra<ConfigList>("")!!.type)

        // Without the permission the page keeps a request that opens the system's write-settings page
        setCanWrite(false)
        val (activity, container) = activityWithContainer()
        val results = mutableListOf<Boolean>()
        manager.getGuide(15)!!.showDialog(activity, container) { results += it }
        // The description's colour is a hidden string (""): the page stops as it draws its views (Color.parseColor)
        assertThrows(StringIndexOutOfBoundsException::class.java) { idle() }
        val apViewModel = ViewModelProvider(activity).get(WifiApViewModel::class.java)
        assertTrue(activity.supportFragmentManager.fragments.any { it is WifiApFragment })
        val request = apViewModel.writeSettingsRequest
        assertNotNull(request)
        request!!.run()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun pageWithThePermissionNeedsNoRequest() {
        setCanWrite(true)
        val (activity, container) = activityWithContainer()
        ScenesManager.getInstance().getGuide(15)!!.showDialog(activity, container) { }
        assertThrows(StringIndexOutOfBoundsException::class.java) { idle() }
        assertNull(ViewModelProvider(activity).get(WifiApViewModel::class.java).writeSettingsRequest)
    }

    @Test
    fun hotspotStartTurnsWifiOffAndTheHeaderShowsTheHotspot() {
        // The app asks for the Wi-Fi service by a hidden name (""): the device answers it under that name too
        val registry = Class.forName("android.app.SystemServiceRegistry")
        val fetchers = registry.getDeclaredField("SYSTEM_SERVICE_FETCHERS").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val map = fetchers.get(null) as MutableMap<String, Any>
        map[""] = map.getValue(Context.WIFI_SERVICE)
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.isWifiEnabled = true
        // On Android 8+ the hotspot takes the device's (Bluetooth) name and an open network
        BluetoothAdapter.getDefaultAdapter().name = "Pixel Test"

        val (activity, container) = activityWithContainer()
        val apViewModel = ViewModelProvider(activity).get(WifiApViewModel::class.java)
        runBlocking { apViewModel.startOp() }
        assertFalse(wifiManager.isWifiEnabled)
        val config = apViewModel.messages.value!!.data!!
        assertEquals("Pixel Test", config.ssid)
        assertEquals("", config.passphrase)

        ScenesManager.getInstance().getGuide(15)!!.showLanding(activity, container, ScenesLandingStyle.DEFAULT)
        idle()
        val header = activity.supportFragmentManager.fragments.filterIsInstance<PermissionHeaderFragment>().single()
        val view = header.requireView()
        // The name's label is a hidden string (""): the name alone shows
        assertEquals("Pixel Test", view.findViewById<TextView>(R.id.ssid_text).text.toString())
        val link = view.findViewById<TextView>(R.id.link_text)
        assertTrue(link.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        // No password: the next step stays off until the user sets the hotspot up in the settings
        assertFalse(view.findViewById<android.view.View>(R.id.next_btn).isEnabled)

        // The settings page by its (hidden) component is not there: the wireless settings open instead
        shadowOf(app).checkActivities(true)
        val wireless = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        shadowOf(app.packageManager).addResolveInfoForIntent(wireless, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "WirelessSettings" }
        })
        link.performClick()
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun theHintShownIsHiddenAgainWhenTheStateTurnsOff() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = ScenesLayoutApShareBinding(null, LayoutInflater.from(activity).inflate(R.layout.scenes_layout_ap_share, null))
        val observer = HotspotVisibilityObserver<Boolean>(WifiApFragment().apply { mBinding = binding })

        observer.onChanged(true)
        observer.onChanged(false)

        assertEquals(View.INVISIBLE, binding.content.hintText.visibility)
        assertEquals(View.VISIBLE, binding.content.tipTextView.visibility)
    }
}
