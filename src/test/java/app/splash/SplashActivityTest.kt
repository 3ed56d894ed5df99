package app.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import ad.log.listener.NativeAdWrapper
import ad.sdk.provider.cache.AdCacheManager
import ad.slot.model.AdSlotRegistry
import android.view.ViewGroup
import app.ads.slot.LoggerConfig
import app.kinetic.config.status.AdParamCallback
import app.main2.MainActivity
import app.sdk.core.adapt.SceneConfig
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ad.slot.model.AdSlot as Slot

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(uri: Uri? = null): SplashActivity {
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(uri)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun launcherHandsOnToMainWithTheLaunchUri() {
        val uri = Uri.parse("wifi://open/lottery")
        val splash = launch(uri)
        idle(20)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(uri, next.data)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun waitsForTheNetworkOnlyWhenOnline() {
        val online = launch()
        idle(5)
        assertNull(shadowOf(online).nextStartedActivity)

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = launch()
        idle(5)
        assertEquals(MainActivity::class.java.name, shadowOf(offline).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashAdHoldsTheStartUntilItCloses() {
        // The open-screen slot's name is hidden (""): the test configures that position itself.
        ADConfig.getInstance().oOOo0OO0.add(ADConfig.ADPosition("", "", "splash"))
        LoggerConfig.getInstance().sinks.value = SceneConfig(AdSlotRegistry(listOf(Slot("", "", "splash"))))
        ADManager.getInstance().setADParamCallback(AdParamCallback())
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = launch()
        idle(5)
        val container = splash.findViewById<ViewGroup>(cn.hpkandroidsma.glactsio.R.id.ad_container)
        assertTrue(container.childCount > 0)
        assertNull(shadowOf(splash).nextStartedActivity)
        val shown = AdCacheManager.getInstance().adsById.values.first() as NativeAdWrapper
        ADManager.getInstance().onStatusChanged(shown.adParam, ADParam.ADItemStaus_Closed)
        idle(2)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
