package app.guide.quavilor

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Typing helper guide: GuideShowAction (the guide's entry, on its GuideController) waits
 * for the anchor's size, then shows the overlay over the anchor; a tap on the anchor goes through to
 * it and records the time, the close image dismisses the guide and records the time.
 */
@RunWith(RobolectricTestRunner::class)
class GuideShowActionTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(view: android.view.View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun guideShowsOverItsAnchorAndTheCloseImageDismissesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var anchorClicks = 0
        val anchor = Button(activity).apply { setOnClickListener { anchorClicks++ } }
        val content = FrameLayout(activity)
        content.addView(anchor, FrameLayout.LayoutParams(200, 100).apply { leftMargin = 50; topMargin = 300 })
        activity.setContentView(content)
        idle()
        val controller = GuideController()
        MMKV.defaultMMKV().encode("", 0L)

        assertTrue(GuideShowAction(controller, anchor, activity).invoke())
        idle()

        val guide = controller.guide
        assertNotNull("the guide is shown once the anchor has a size", guide)
        assertTrue(guide!!.isShowing)
        val overlay = guide.view as ViewGroup
        assertSame(activity.window.decorView, overlay.parent)
        assertEquals("the hint image and the close image", 2, overlay.childCount)

        // A tap on the highlighted anchor reaches the anchor; the guide stays.
        val a = IntArray(2).also { anchor.getLocationInWindow(it) }
        val o = IntArray(2).also { overlay.getLocationInWindow(it) }
        tap(overlay, (a[0] - o[0] + 100).toFloat(), (a[1] - o[1] + 50).toFloat())
        idle()
        assertEquals(1, anchorClicks)
        assertTrue(guide.isShowing)
        assertTrue(MMKV.defaultMMKV().decodeLong("", 0L) > 0L)

        // The close image dismisses it and records when.
        MMKV.defaultMMKV().encode("", 0L)
        val close = overlay.findViewById<ImageView>(app.R.id.imageView)
        close.performClick()
        idle()
        assertFalse(guide.isShowing)
        assertNull(overlay.parent)
        assertTrue(MMKV.defaultMMKV().decodeLong("", 0L) > 0L)
    }
}
