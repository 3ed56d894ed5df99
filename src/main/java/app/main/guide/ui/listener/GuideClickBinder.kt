package app.main.guide.ui.listener

import android.view.View
import com.mc.cpyr.guide.Guide

/** Guide clicks: on the highlighted target to [targetClick], anywhere else to [outsideClick]. */
class GuideClickBinder(
    private val targetClick: View.OnClickListener,
    private val outsideClick: View.OnClickListener
) : Guide.OnGuideClickListener {
    override fun onTargetClick(view: View) = targetClick.onClick(view)
    override fun onOutsideClick(view: View) = outsideClick.onClick(view)
}
