package app.feed.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The tab page's channel tabs: [o0O0oOoo] is the selected tab's text scale (1 = none). */
class ScaleTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    var o0O0oOoo: Float = 1.0f
        set(value) {
            field = value
            CustomTabScaleHandler().apply(this, value)
        }
}
