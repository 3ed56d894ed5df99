package app.bravara

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.browser.callback.EventBusHolder
import app.main2.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app bus's launch-intent handler (what the lock screen's open button calls from its page) opens Main with the link.
@RunWith(RobolectricTestRunner::class)
class BravaRaDirectorTest {
    @Test
    fun launchIntentOpensMainWithItsData() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val link = Uri.parse("app://open/page/1")
        (app as EventBusHolder).intentHandler().handle(page, Intent().setData(link))

        val started = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(link, started.data)
    }
}
