package app.manager

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.R
import app.appmanager.usefrequency.InstallTimeFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #37 (app manager). The route /cl/fragment/app_manager opens AppManagerActivity, whose onCreate
 * stops before its pages are added: it colours the toolbar title with Color.parseColor of a hidden
 * colour (""). Each listed app is a DownloadItem, whose constructor
 * parses a hidden UUID (""), so no app can be listed either. The install-time page's package
 * receiver is checked on the page alone.
 */
@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the route and creates the activity as far as its onCreate goes. */
    private fun openFromRoute(): Pair<AppManagerActivity, Throwable?> {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/cl/fragment/app_manager").navigation(app)
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AppManagerActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java, intent)
        val error = try {
            controller.create()
            null
        } catch (t: Throwable) {
            t
        }
        return controller.get() to error
    }

    @Test
    fun routeOpensTheAppManagerWhichStopsAtItsHiddenTitleColour() {
        val (_, error) = openFromRoute()
        // Its views are bound as the types the page takes; the first stop is the hidden title colour.
        assertTrue(error!!.stackTrace.any { it.methodName == "parseColor" })
    }

    @Test
    fun theInstallTimePageStartedTwiceLeavesNoReceiverOnceDestroyed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(R.layout.cleanup_item_app_manager_page_install_time)
        val page = InstallTimeFragment()
        activity.supportFragmentManager.beginTransaction().add(page, "installTime")
            .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        // Its list adapter needs the app manager, which stops in onCreate, so the page is started by hand.
        page.onStart()
        page.onStop()
        page.onStart()
        page.onDestroy()
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        assertTrue(receivers.none { it.broadcastReceiver is InstallTimeFragment.PackageChangeReceiver })
    }
}
