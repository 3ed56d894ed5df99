// Stand-in for the guide overlay library com.mc.cpyr.guide (a fork of the GuideView overlay),
// which no registry serves. Only what the app calls: a Builder that takes the target view, the dim
// alpha, the highlight corner and padding, auto-dismiss / outside-touchable flags, listeners and
// components (app.ui.overlay.state.OverlayProvider, the library's Component under the app's name);
// create() makes an overlay view that show() adds over the activity's decor view: it dims the
// screen except a rounded hole round the target, places the components above (Gravity.TOP) or below
// the hole, and reports clicks on the target and elsewhere.
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.overlay.state.OverlayProvider

typealias Component = OverlayProvider

class Guide internal constructor(private val configuration: Configuration) {

    /** Told when the overlay is added and when it goes. */
    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    /** Clicks on the overlay: on the highlighted target, and anywhere else. */
    interface OnGuideClickListener {
        fun onTargetClick(view: View)
        fun onOutsideClick(view: View)
    }

    class Configuration {
        var targetView: View? = null
        var alpha: Int = 255
        var highlightCorner: Int = 0
        var highlightPadding: Int = 0
        var autoDismiss: Boolean = true
        var outsideTouchable: Boolean = false
        var visibilityListener: OnVisibilityChangedListener? = null
        var clickListener: OnGuideClickListener? = null
        var targetClickListener: View.OnClickListener? = null
        val components = ArrayList<Component>()
    }

    class Builder {
        val configuration = Configuration()
        val config: Configuration get() = configuration
        private var built = false

        fun setTargetView(view: View) = apply { configuration.targetView = view }
        fun setAlpha(alpha: Int) = apply { configuration.alpha = alpha.coerceIn(0, 255) }
        fun setHighlightCorner(corner: Int) = apply { configuration.highlightCorner = corner }
        fun setHighlightPadding(padding: Int) = apply { configuration.highlightPadding = padding }
        fun setAutoDismiss(autoDismiss: Boolean) = apply { configuration.autoDismiss = autoDismiss }
        fun setOutsideTouchable(touchable: Boolean) = apply { configuration.outsideTouchable = touchable }
        fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener) =
            apply { configuration.visibilityListener = listener }
        fun setClickListener(listener: OnGuideClickListener) = apply { configuration.clickListener = listener }
        fun setOnTargetClickListener(listener: View.OnClickListener) =
            apply { configuration.targetClickListener = listener }
        fun addComponent(component: Component) = apply {
            check(!built) { "Already created" }
            configuration.components.add(component)
        }

        fun create(activity: Activity): Guide {
            built = true
            requireNotNull(configuration.targetView) { "Target view is null" }
            return Guide(configuration)
        }
    }

    private var overlay: OverlayView? = null

    val isShowing: Boolean get() = overlay?.parent != null

    /** The overlay view while shown (null otherwise). */
    val view: View? get() = overlay

    fun show(activity: Activity) {
        if (isShowing) return
        val decor = activity.window.decorView as ViewGroup
        val target = configuration.targetView ?: return
        val hole = targetRect(target, decor)
        val view = OverlayView(activity, configuration, hole)
        val inflater = LayoutInflater.from(activity)
        configuration.components.sortedBy { it.layer }.forEach { component ->
            val child = component.createView(inflater)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = hole.left
            if (component.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) {
                params.gravity = Gravity.BOTTOM or Gravity.START
                params.bottomMargin = (decor.height - hole.top).coerceAtLeast(0)
            } else {
                params.gravity = Gravity.TOP or Gravity.START
                params.topMargin = hole.bottom
            }
            view.addView(child, params)
        }
        decor.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        overlay = view
        configuration.visibilityListener?.onShown()
    }

    fun dismiss() {
        val view = overlay ?: return
        overlay = null
        (view.parent as? ViewGroup)?.removeView(view)
        configuration.visibilityListener?.onDismiss()
    }

    private fun targetRect(target: View, decor: View): Rect {
        val t = IntArray(2)
        val d = IntArray(2)
        target.getLocationInWindow(t)
        decor.getLocationInWindow(d)
        val pad = configuration.highlightPadding
        val left = t[0] - d[0]
        val top = t[1] - d[1]
        return Rect(left - pad, top - pad, left + target.width + pad, top + target.height + pad)
    }

    @SuppressLint("ViewConstructor")
    private inner class OverlayView(
        context: Context,
        private val config: Configuration,
        val hole: Rect
    ) : FrameLayout(context) {

        private val dim = Paint().apply { color = Color.argb(config.alpha, 0, 0, 0) }
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private var downInTarget = false

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            val r = config.highlightCorner.toFloat()
            canvas.drawRoundRect(RectF(hole), r, r, clear)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val inTarget = hole.contains(event.x.toInt(), event.y.toInt())
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downInTarget = inTarget
                    // Outside touches fall through to the page when the overlay lets them.
                    if (!inTarget && config.outsideTouchable) return false
                }
                MotionEvent.ACTION_UP -> {
                    val target = config.targetView
                    if (downInTarget && inTarget && target != null) {
                        config.clickListener?.onTargetClick(target)
                        config.targetClickListener?.onClick(target)
                    } else if (!downInTarget) {
                        config.clickListener?.onOutsideClick(this)
                    }
                    if (config.autoDismiss) dismiss()
                }
            }
            return true
        }
    }
}
