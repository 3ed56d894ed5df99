package app.lottery.anim

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import lib.app.base.common.ui.activity.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #55 (lucky wheel): the coin fly effect. Each coin is a copy of the source image added to the
 * page, flown in turn (200 ms apart) and removed when it lands; only the first coin reports its
 * start, progress and end. The progress figures pass through the balance gauge's number format, a
 * hidden string, so their values (and the coins' positions) are not checked.
 */
@RunWith(RobolectricTestRunner::class)
class AnimationHelperTest {

    @Test
    fun coinsFlyInTurnAndOnlyTheFirstReports() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val coin = ImageView(activity).apply { setImageDrawable(ColorDrawable(Color.YELLOW)) }
        val wallet = View(activity)
        container.addView(coin, FrameLayout.LayoutParams(40, 40))
        container.addView(wallet, FrameLayout.LayoutParams(60, 60))
        val events = mutableListOf<String>()
        val listener = object : AnimationHelper.FloatUpdateListener {
            override fun onAnimationStart(animator: Animator) { events += "start" }
            override fun onAnimationEnd(animator: Animator) { events += "end" }
            override fun update(value: Float) { events += "update" }
        }

        AnimationHelper.flyImages(container, coin, wallet, 3, listener)
        assertEquals(5, container.childCount)
        assertEquals(coin.drawable, (container.getChildAt(2) as ImageView).drawable)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(2, container.childCount)
        assertEquals("start", events.first())
        assertEquals("end", events.last())
        assertEquals(1, events.count { it == "start" })
        assertEquals(1, events.count { it == "end" })
        assertTrue(events.count { it == "update" } > 0)
    }

    @Test
    fun noCoinsWithoutACountOrASource() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val wallet = View(activity)
        container.addView(wallet)
        val listener = object : AnimationHelper.FloatUpdateListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun update(value: Float) {}
        }
        AnimationHelper.flyImages(container, ImageView(activity), wallet, 0, listener)
        AnimationHelper.flyImages(container, null, wallet, 2, listener)
        assertEquals(1, container.childCount)
    }
}
