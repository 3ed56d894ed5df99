package app.ad.popup

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ad.lifecycle.BatteryMonitor
import app.feed.ui.LayoutIds
import app.feed.ui.news.screens.databinding.EmptyScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job #53 (lock-screen news host, EmptyScreenFragment): the page cannot be opened (its host runnable
 * is out of the build, and its own initLayout decodes a hidden animation name from an empty array),
 * so this checks the battery observer the page puts on BatteryMonitor.listeners against the page's
 * own binding, inflated through the data-binding mapper: a level above zero shows as "N%" with the
 * level animation; level 0 shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class EmptyScreenBatteryTest {

    private fun pageWithBinding(): Pair<EmptyScreenFragment, EmptyScreenBinding> {
        val context = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<EmptyScreenBinding>(
            LayoutInflater.from(context), LayoutIds.ec__layout_empty_screen, FrameLayout(context), false
        )
        val page = EmptyScreenFragment()
        page.viewBinding = binding
        return page to binding
    }

    private fun state(level: Int) = BatteryMonitor.BatteryState().also { it.level = level }

    @Test
    fun levelShowsAsPercentAndAnimationFrame() {
        val (page, binding) = pageWithBinding()
        val observer = ProgressObserver<BatteryMonitor.BatteryState>(page)

        observer.onChanged(state(0))
        assertEquals(View.GONE, binding.percentText.visibility)
        assertEquals(View.GONE, binding.progressAnimation.visibility)

        observer.onChanged(state(50))
        assertEquals("50%", binding.percentText.text.toString())
        assertEquals(View.VISIBLE, binding.percentText.visibility)
        assertEquals(View.VISIBLE, binding.progressAnimation.visibility)

        observer.onChanged(state(1))
        assertEquals("1%", binding.percentText.text.toString())
    }
}
