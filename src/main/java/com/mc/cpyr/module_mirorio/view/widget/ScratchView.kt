/*
 * Implements a scratch-card view. A base image comes from a styled attribute, and an overlay
 * bitmap filled with one color is drawn over it. Touch events build one path that keeps growing.
 * Each draw strokes that path onto the overlay with DST_OUT, which erases the overlay along the
 * finger's track and shows the base image underneath. onMeasure must run before onDraw, because
 * onDraw dereferences the overlay that onMeasure creates.
 */
package com.mc.cpyr.module_mirorio.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import com.base.lib.core.util.log.LogHelper
import com.guard.text.core.decode.TextDecoder
import com.mc.cpyr.module_mirorio.R
import kotlin.math.abs

class ScratchView(context: Context) : View(context, null, 0) {

    /**
     * Overlay layer sized to the measured view; pixels under the stroked path become transparent.
     */
    private var scratchBitmap: Bitmap? = null

    private var scratchCanvas: Canvas? = null

    /**
     * Image revealed beneath the overlay; stays null when the attribute has no drawable, leaving
     * only the overlay drawn.
     */
    private var baseBitmap: Bitmap? = null

    private val log
        get() = LogHelper.tag(ScratchView::class.java.simpleName)

    init {

        context.obtainStyledAttributes(null, R.styleable.ScratchView).apply {

            // Converts the drawable to a bitmap at its intrinsic size: a BitmapDrawable's own
            // bitmap is used, and any other drawable is rendered into a new ARGB_8888 bitmap.
            baseBitmap = getDrawable(R.styleable.ScratchView_outter_bg)?.let { drawable ->

                val intrinsicWidth = drawable.intrinsicWidth
                val intrinsicHeight = drawable.intrinsicHeight

                if (drawable is BitmapDrawable) {

                    val srcBitmap = drawable.bitmap
                    if (intrinsicWidth == drawable.intrinsicWidth
                        && intrinsicHeight == drawable.intrinsicHeight
                    ) {
                        srcBitmap
                    } else {
                        Bitmap.createScaledBitmap(
                            srcBitmap,
                            intrinsicWidth,
                            intrinsicHeight,
                            true
                        )
                    }
                } else {

                    // Bounds are saved because rendering temporarily resets them to the intrinsic
                    // size; they are put back afterwards, so other users of the drawable keep
                    // their layout.
                    val bounds = drawable.bounds
                    val left = bounds.left
                    val top = bounds.top
                    val right = bounds.right
                    val bottom = bounds.bottom

                    Bitmap.createBitmap(
                        intrinsicWidth,
                        intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    ).apply {

                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        drawable.draw(Canvas(this))

                        drawable.setBounds(left, top, right, bottom)
                    }
                }
            }

            // A TypedArray must be recycled once its values have been read.
            recycle()
        }

    }

    private val clearPaint = Paint()

    private val scratchPath = Path()

    private var lastX = 0
    private var lastY = 0

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Drawn first, unscaled at the origin, so the overlay composited next covers it.
        baseBitmap?.let { canvas?.drawBitmap(it, 0f, 0f, null) }

        // DST_OUT clears destination alpha wherever the source paints, so stroking turns overlay
        // pixels transparent instead of coloring them.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        // The whole accumulated path is redrawn every frame; it is never reset, so erased areas
        // stay erased.
        scratchCanvas?.drawPath(scratchPath, clearPaint)

        canvas?.drawBitmap(scratchBitmap!!, 0f, 0f, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Each measure pass allocates a fresh overlay, so the cover starts whole again at the
        // measured size.
        scratchBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)

        scratchCanvas = Canvas(scratchBitmap!!)

        clearPaint.isAntiAlias = true
        clearPaint.isDither = true
        clearPaint.style = Paint.Style.STROKE
        clearPaint.strokeJoin = Paint.Join.ROUND
        clearPaint.strokeCap = Paint.Cap.ROUND
        // Round caps and joins with an 80 px width erase a band 80 px wide with rounded ends and
        // corners.
        clearPaint.strokeWidth = 80f
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
        // string it accepts.
        scratchCanvas!!.drawColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 253)))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                scratchPath.moveTo(x.toFloat(), y.toFloat())
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(x - lastX)
                val dy = abs(y - lastY)
                // Small moves are skipped, yet lastX/lastY still advance: going from (10,10) to
                // (12,13) gives dx 2, dy 3, so no segment is added, and the next move is then
                // compared with (12,13).
                if (dx > 3 || dy > 3) scratchPath.lineTo(x.toFloat(), y.toFloat())
                lastX = x
                lastY = y
            }
        }
        // Every action, including UP, triggers a redraw; returning true keeps the gesture's later
        // MOVE events coming to this view.
        invalidate()
        return true
    }
}
