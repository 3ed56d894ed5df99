package app.guide.quavilor

import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Issue 16, typing helper guide, second guide (ShowGuideAction, GuideInitializer): once it shows, its
 * launch consumer starts the timeout (FolderEntry running DelayedGuideDismiss), which dismisses the
 * controller's guide after 5 s.
 */
@RunWith(RobolectricTestRunner::class)
class GuideTimeoutTest {

    @Test
    fun theShownGuideIsDismissedAfterFiveSeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val anchor = Button(activity)
        val content = FrameLayout(activity)
        content.addView(anchor, FrameLayout.LayoutParams(200, 100).apply { topMargin = 300 })
        activity.setContentView(content)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        MMKV.defaultMMKV().encode("", 0L)
        val controller = GuideController()

        assertTrue(ShowGuideAction(controller, anchor, activity).invoke())
        looper.idle()
        val guide = controller.guide
        assertNotNull(guide)
        assertTrue(guide!!.isShowing)

        looper.idleFor(Duration.ofMillis(5100))
        assertFalse("dismissed after 5 s", guide.isShowing)
    }
}
