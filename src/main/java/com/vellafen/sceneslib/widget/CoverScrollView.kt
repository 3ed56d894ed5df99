/*
 * A NestedScrollView that decides whether to take nested scrolls and touches from the height of
 * its top content block and its last vertical scroll offset. onMeasure sets contentHeight,
 * onScrollChanged records lastScrollY and notifies the listener, and canHandleScroll combines both
 * with scrollMode for the nested-scroll, touch and intercept overrides. In DEFAULT mode, leftover
 * nested scroll distance is taken and applied to this view.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.permission.dialog.SizeListener

/**
 * Only a context is accepted; attrs are passed as null and defStyle as 0.
 */
class CoverScrollView @JvmOverloads constructor(
    context: Context

) : NestedScrollView(context, null, 0) {

    companion object {
              private val TAG = javaClass.name
    }

     /**
      * Written only by onScrollChanged and read by canHandleScroll.
      */
     private var lastScrollY: Int= 0 // view 最後位移y


    private var contentHeight: Int = 0

    /**
     * Distance in pixels above the content's bottom edge where mode switching stops; with
     * contentHeight 1000 the threshold is 800.
     */
    private val edgeOffset = 200f
    private var scrollMode : ScrollMode = ScrollMode.DEFAULT


    override fun onFinishInflate() {
        super.onFinishInflate()


    }



    /**
     * Requires the first child to be a ViewGroup with at least one child, else the cast or
     * getChildAt fails; contentHeight is that grandchild's measured height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        (getChildAt(0) as ViewGroup)
            .getChildAt(0)
            .measuredHeight
            .let { contentHeight = it }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {

        // A horizontal-only nested scroll is refused; for vertical scrolls the super result is
        // only logged, and true is returned whenever canHandleScroll allows it.
        return if (nestedScrollAxes == View.SCROLL_AXIS_HORIZONTAL)

            false
        else
            if (!canHandleScroll())
                false
            else {
                ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 48)
                    .plus(super.onStartNestedScroll(child, target, nestedScrollAxes))
                    .let { Log.d(TAG, it) }
                true
            }

    }


    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {

        val builder = StringBuilder()
        builder.append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 141))
        builder.append(scrollMode)
        builder.append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 167))
        builder.append(target)
        ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o00o0Oo0(byteArrayOf(), 75, builder, dyConsumed)
        ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o00o0Oo0(byteArrayOf(), 33, builder, dyUnconsumed)
        builder.append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 234))
            .append(type)
            .toString()
            .let { Log.d(TAG, it) }

        // Claims all unconsumed vertical distance so the parent gets none, then scrolls this view
        // by the leftover amounts.
        if (scrollMode == ScrollMode.DEFAULT) {
            consumed[1] = dyUnconsumed

            scrollBy(dxUnconsumed, dyUnconsumed)
        }

    }

    /**
     * Example with contentHeight 1000: lastScrollY 700 is below 800, so the mode resets to DEFAULT
     * and true is returned; at 850 the mode is kept and true is returned only if it is already
     * DEFAULT.
     */
    fun canHandleScroll(): Boolean {

        // 從上面滑移關鍵
        if (lastScrollY < contentHeight - edgeOffset)
            scrollMode = ScrollMode.DEFAULT
        else
            if (scrollMode != ScrollMode.DEFAULT)
                return false

        return true
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canHandleScroll())
            super.onTouchEvent(ev)
        else
            false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 130).plus(ev?.y)
            .plus(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 230)).plus(contentHeight)
            .plus(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 60)).plus(scrollY)
            .let { Log.d(TAG, it) }

        // 觸點落在上方內容區時依可否滑動決定攔截，其餘僅在 DEFAULT 模式攔截
        return if (contentHeight - scrollY > 0 && ev!!.y < contentHeight - scrollY)
            // Example: contentHeight 1000 and scrollY 300 leave 700 px of content on screen, so a
            // touch at y 500 goes this way and one at y 800 the other.
            if (canHandleScroll()) super.onInterceptTouchEvent(ev) else true
        else
            scrollMode == ScrollMode.DEFAULT
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val builder = StringBuilder()
        ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooOOO0o0(byteArrayOf(), 115, builder, l)
        builder.append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 245)).append(t)
            .toString()
            .let { Log.d(TAG, it) }

        // The listener runs before lastScrollY is updated, so a canHandleScroll call from it still
        // sees the previous offset.
        scrollListener?.onSizeChanged(l, t)

        lastScrollY = t


        return

    }


    fun setOnScrollEventListener(listener: SizeListener) {
        scrollListener = listener
    }

    private var scrollListener: SizeListener? = null

}
