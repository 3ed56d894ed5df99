package lib.widget.text.style

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Text size of a news channel tab's label: a base size ([textSize] in [textSizeUnit]) times the
 * reading [scale]; it is applied when the tab view is attached and whenever the base size changes.
 */
class TabTextStyler(
    @JvmField val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) {
    /** The base size, in [textSizeUnit] (a TypedValue unit); the view's own size until one is set. */
    @JvmField
    var textSize: Float = textView.textSize

    @JvmField
    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX

    /** The reading scale the base size is multiplied by. */
    @JvmField
    var scale: Float = 1f

    private var attached = false

    fun attach() {
        attached = true
        apply()
    }

    fun detach() {
        attached = false
    }

    fun setBaseTextSize(sizePx: Float) {
        textSize = sizePx
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX
        if (attached) {
            apply()
        }
    }

    private fun apply() {
        textView.setTextSize(textSizeUnit, textSize * scale)
    }
}
