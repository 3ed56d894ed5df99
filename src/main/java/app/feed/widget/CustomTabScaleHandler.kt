package app.feed.widget

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Scales the text of a tab layout's selected tab: [apply] sets each tab's text size ([scale] for the
 * selected one) and tells the [listener] each scaled tab, then that the sizes are applied.
 */
class CustomTabScaleHandler {
    interface Listener {
        fun onSizesApplied()
        fun onTextSizeChanged(tab: TextView, scale: Float)
    }

    var listener: Listener? = null

    fun apply(tabLayout: TabLayout, scale: Float) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val text = tab.view.findTextView() ?: continue
            val s = if (tab.isSelected) scale else 1.0f
            text.scaleX = s
            text.scaleY = s
            listener?.onTextSizeChanged(text, s)
        }
        listener?.onSizesApplied()
    }

    private fun android.view.ViewGroup.findTextView(): TextView? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView) return child
        }
        return null
    }
}
