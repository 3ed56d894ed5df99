package app.common.module.base.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.anim.util.ZoomAnimations

/** Pulses this view (zoom in and back) for as long as [owner] lives. */
fun View.startZoomAnimation(owner: LifecycleOwner) = ZoomAnimations.playZoom(this, owner)
