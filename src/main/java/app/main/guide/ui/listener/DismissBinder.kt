package app.main.guide.ui.listener

import app.adapt.model.Callback2
import com.mc.cpyr.guide.Guide

/** Guide visibility: [onShown] runs [bind] (starts the anchor's animation), [onDismiss] runs [dismiss]. */
class DismissBinder(
    private val bind: Callback2<Any>,
    private val dismiss: Callback2<Any>
) : Guide.OnVisibilityChangedListener {
    override fun onShown() = bind.accept(true)
    override fun onDismiss() = dismiss.accept(false)
}
