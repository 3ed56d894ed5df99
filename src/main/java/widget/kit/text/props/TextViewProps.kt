package widget.kit.text.props

import android.widget.TextView
import androidx.annotation.ColorInt

/** Text view settings the widgets take from their attributes. */
object TextViewProps {
    /** Sets the text colour; 0 (the attribute left unset) keeps the view's own colour. */
    @JvmStatic
    fun setTextColor(view: TextView, @ColorInt color: Int) {
        if (color != 0) view.setTextColor(color)
    }
}
