package ui.scenes.preappinstall

import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.adapt.model.ActionCallback
import app.ads.polling.PermissionRequestController
import app.battery.popup.fragment.TabFragmentProvider
import app.battery.popup.fragment.WifiPopupConfig
import app.registry.items.RegistryItem
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #48 (scene pre-prompt), the pre-install guide: the popup item of a newly installed app
 * (TabFragmentProvider), asked with the app's package name, holds the app; its page
 * (PreAppInstallFragment, made by the item as the popup host asks it) shows the app's icon and name and
 * points the guide finger at its button. Opened for any other popup item, the page reports at once that
 * the scene does not go on. The registry and the popup host are out of the build, so the test sets the
 * scene's item on its PermissionRequestController and hosts the page the way the host would.
 */
@RunWith(RobolectricTestRunner::class)
class PreAppInstallFragmentTest {

    private fun host(item: RegistryItem, page: (FragmentActivity) -> Fragment): Pair<FragmentActivity, Fragment> {
        // The guide finger's animation name is hidden (""): the test gives an animation under it.
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":100,"w":10,"h":10,"layers":[]}"""
        LottieCompositionCache.getInstance().put("asset_", LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.task_layout }
        activity.setContentView(container)
        ViewModelProvider(activity).get(PermissionRequestController::class.java).item = item
        val fragment = page(activity)
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity to fragment
    }

    @Test
    fun guideShowsTheInstalledAppAndPointsAtItsButton() {
        val provider = TabFragmentProvider()
        val results = ArrayList<Pair<Fragment, Boolean>>()
        val (activity, page) = host(provider) { a ->
            // the new app: here the app itself, which the package manager knows
            assertTrue(runBlocking { provider.shouldRefresh(a.packageName) })
            provider.createFragment(ActionCallback { f, goOn -> results += f to goOn })
        }
        assertTrue(page is PreAppInstallFragment)
        val pm = activity.packageManager
        val label = pm.getApplicationInfo(activity.packageName, 0).loadLabel(pm).toString()
        val view = page.requireView()
        assertEquals(label, view.findViewById<TextView>(R.id.tv_app_name).text.toString())
        assertNotNull(view.findViewById<ImageView>(R.id.iv_app_icon).drawable)
        assertTrue((page as PreAppInstallFragment).fingerView is LottieAnimationView)
        assertTrue(results.isEmpty())

        // Confirm decodes its event name in place from an empty array, so it stops there.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            view.findViewById<TextView>(R.id.btn_action).performClick()
        }

        // a package that is not installed, or no package at all, is not taken
        assertFalse(runBlocking { provider.shouldRefresh("no.such.app") })
        assertFalse(runBlocking { provider.shouldRefresh(null) })
        assertEquals(activity.packageName, provider.holder.get()!!.subtitle)
    }

    @Test
    fun guideForAnotherItemReportsAtOnceThatTheSceneDoesNotGoOn() {
        val results = ArrayList<Pair<Fragment, Boolean>>()
        val (_, page) = host(WifiPopupConfig()) {
            TabFragmentProvider().createFragment(ActionCallback { f, goOn -> results += f to goOn })
        }
        assertEquals(1, results.size)
        assertSame(page, results[0].first)
        assertFalse(results[0].second)
        assertEquals(null, (page as PreAppInstallFragment).resultCallback)
    }
}
