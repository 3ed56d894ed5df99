/*
 * Keeps a TabLayout in step with a ViewPager2: scroll offsets move the tab indicator, and a
 * selected page selects its tab and reports its position to listener.
 */
package app.feed.ui

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2

/**
 * ViewPager2与TabLayout联动监听器
 */
class TabPageChangeListener(
    private val tabLayout: TabLayout,
    private val listener: ooOOoO0_2<Int>
) : ViewPager2.OnPageChangeCallback() {
    private var state: Int = 0
    private var previousState: Int = 0
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // States are 0 idle, 1 dragging, 2 settling: a released drag (1 to 2) updates text and
        // indicator, while settling straight from idle (0 to 2) updates neither.
        val updateText = this.state != 2 || this.previousState == 1
        val updateIcon = this.state != 2 || this.previousState != 0
        this.tabLayout.setScrollPosition(position, positionOffset, updateText, updateIcon)
    }

    override fun onPageSelected(position: Int) {
        val tab = tabLayout.getTabAt(position)
        tab?.select()
        listener.accept(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // The previous state is kept so that onPageScrolled can tell how settling began.
        this.previousState = this.state
        this.state = state
    }
}
