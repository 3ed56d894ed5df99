package app.game.phrase.adapter

import android.view.View
import android.widget.ImageView
import app.permission.request.ViewClicks
import app.permission.request.throttleClicks
import uikit.view.image.icon.AnnotationArrays

// The picture and click helpers as the phrase adapters call them.

fun AnnotationArrays.setImageResource(view: ImageView, resId: Int) = setIcon(view, resId)

fun ViewClicks.setThrottledClickListener(view: View, listener: View.OnClickListener) = view.throttleClicks { listener.onClick(it) }
