package app.deeplink

import android.content.Intent
import android.net.Uri
import app.main2.MainActivity
import com.mc.cpyr.lib_common.utils.Model
import core.kbean.base.game.mode.ModelSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A deep link's path is split by a hidden separator (""), so DeepLinkActivity takes every path for
// an ad link /<position>/<id>, finds no placement and closes; Main's own Uri handling picks the game.
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    @Test
    fun deepLinkClosesAndMainPicksTheGame() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://open/page/1"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        assertTrue(deepLink.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.newIntent(link)
        assertEquals(Model.LOTTERY, ModelSelector.selected)
    }
}
