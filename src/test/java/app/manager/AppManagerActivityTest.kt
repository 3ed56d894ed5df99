package app.manager

import android.os.Looper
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
 * parses a hidden UUID (""), so no app can be listed either.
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
}
