package app.quavilor.guide

import android.view.View

/** The guide's target click: a tap on the highlighted view goes to [listener]. */
class GuideTargetClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) = listener.onClick(v)
}
