package app.guide.quavilor

import android.os.Looper
import android.os.SystemClock
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Typing helper guide, second guide (ShowGuideAction, GuideInitializer): once it shows, its
 * launch consumer starts the timeout (FolderEntry running DelayedGuideDismiss), which dismisses the
 * controller's guide after 5 s.
 *
 * The guide also starts the anchor's jitter animation (endless; Robolectric plays it twice, 2 x 1.2 s),
 * and Robolectric's free-running Choreographer moves the clock one frame per animation frame, so a
 * bare idle() after showing would put the clock 2.4 s on. The Choreographer is paused once the page is
 * laid out, so the clock moves only by the test's idleFor and the 5 s are counted from the show.
 */
@RunWith(RobolectricTestRunner::class)
class GuideTimeoutTest {

    @After
    fun resumeChoreographer() = ShadowChoreographer.setPaused(false)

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
        ShadowChoreographer.setPaused(true)
        val shownAt = SystemClock.uptimeMillis()

        assertTrue(ShowGuideAction(controller, anchor, activity).invoke())
        looper.idle()
        val guide = controller.guide
        assertNotNull(guide)
        assertTrue(guide!!.isShowing)
        assertEquals(shownAt, SystemClock.uptimeMillis())

        looper.idleFor(Duration.ofMillis(4900))
        assertTrue("still shown before 5 s", guide.isShowing)

        looper.idleFor(Duration.ofMillis(200))
        assertFalse("dismissed after 5 s", guide.isShowing)
    }
}
