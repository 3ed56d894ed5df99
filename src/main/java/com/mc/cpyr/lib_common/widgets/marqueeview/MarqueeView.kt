/*
 * Shows a list of messages one at a time by flipping between child views, sliding each new item in
 * and the old one out. The constructor reads the MarqueeViewStyle attributes into the styling
 * fields, picks the in/out animation pair from the direction value and sets the flip interval.
 * getItemView reuses the child after the displayed one, or builds a styled TextView, then fills in
 * its text and tags it with itemIndex. The position property reads that tag back from the current
 * view, and each built view reports it to onItemClickListener when clicked.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import app.util.resource.font.CursorUtil
import com.mc.cpyr.lib_common.R

/**
 * 文件描述（A vertical ViewFlipper that you can put notice or other string
 * repeatedly in the ViewFlipper）
 */
class MarqueeView<T> : ViewFlipper {

    // 是否在滚动
    internal var running: Boolean = false
    /**
     * getItemView copies this into each item's tag, so the value at that call is what position
     * later returns for that view.
     */
    internal var itemIndex: Int = 0
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * The click handlers check the listener on every click, so it can be set, replaced or cleared
     * after items already exist.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    // filp时间间隔
    private var interval = 3000

    // 动画时长
    internal var animDuration = 1000

    // 文字字号
    private var textSize = 14

    // 字体颜色
    private var textColor = -0x1000000

    // 默认居左、垂直居中显示
    private var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL

    /**
     * This default pair, entering from the bottom and leaving through the top, matches direction
     * 0.
     */
    internal var inAnimResId = R.anim.libcommon_anim_bottom_in

    internal var outAnimResId = R.anim.libcommon_anim_top_out

    var messages: List<T> = ArrayList()

    /**
     * Tells whether the XML set mvAnimDuration, since animDuration alone cannot tell the default
     * 1000 from an explicit 1000.
     */
    internal var hasAnimDuration = false

    private var singleLine: Boolean = false

    // 字体
    private var typeface: Typeface? = null

    /**
     * Only views built after this call get the typeface; reused views keep the one they were built
     * with.
     */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    // item的方向
    private var direction = 0

    /* constructor */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = ta.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        hasAnimDuration = ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = ta.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = ta.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            val textSize = ta.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat()).toInt()
            // getDimension returns pixels, so dividing by density gives the sp value
            // TextView.textSize expects, e.g. 42 px at density 3.0 becomes 14.
            this.textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        textColor = ta.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontRes = ta.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontRes != 0) {
            typeface = CursorUtil.getFont(context, fontRes)
        }
        // Values outside 0 to 2 keep the default of left and vertically centered.
        when (ta.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            0 -> this.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> this.gravity = Gravity.CENTER
            2 -> this.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        // Direction 1 reverses the default, 2 slides from right to left, 3 from left to right; 0,
        // unknown values and a missing attribute all use bottom-in/top-out.
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = ta.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            when (direction) {
                0 -> {
                    inAnimResId = R.anim.libcommon_anim_bottom_in
                    outAnimResId = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimResId = R.anim.libcommon_anim_top_in
                    outAnimResId = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimResId = R.anim.libcommon_anim_right_in
                    outAnimResId = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimResId = R.anim.libcommon_anim_left_in
                    outAnimResId = R.anim.libcommon_anim_right_out
                }
                else -> {
                    inAnimResId = R.anim.libcommon_anim_bottom_in
                    outAnimResId = R.anim.libcommon_anim_top_out
                }
            }
        } else {
            inAnimResId = R.anim.libcommon_anim_bottom_in
            outAnimResId = R.anim.libcommon_anim_top_out
        }
        // Recycled only after every attribute has been read; the array cannot be used afterwards.
        ta.recycle()
        setFlipInterval(interval)
    }

    /**
     * 获取或创建item的TextView
     */
    fun getItemView(message: T): TextView {
        // getChildAt gives null when the index is past the child count, so a new view is made
        // until three children exist; e.g. displayedChild 2 reuses child 0. This method does not
        // add the new view as a child.
        var textView = getChildAt((displayedChild + 1) % 3) as TextView?
        if (textView == null) {
            textView = TextView(context)
            // OR-ing CENTER_VERTICAL keeps text vertically centered for all three gravity choices.
            textView.gravity = gravity or Gravity.CENTER_VERTICAL
            textView.setTextColor(textColor)
            textView.textSize = textSize.toFloat()
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            typeface?.let {
                textView.typeface = it
            }
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (onItemClickListener != null) {
                        // position reads the tag of the currently displayed child, not of the
                        // clicked view v.
                        onItemClickListener!!.onItemClick(position, v as TextView)
                    }
                }
            })
        }
        // Messages that are neither a CharSequence nor a MarqueeItem show blank text.
        textView.text = when (message) {
            is CharSequence -> {
                message
            }
            is MarqueeItem -> {
                message.text()
            }
            else -> {
                ""
            }
        }
        // Set on reused views too, so the tag always reflects the latest itemIndex.
        textView.tag = itemIndex
        return textView
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    /* get the child current position */
    val position: Int
        get() {
            // The displayed child must carry an Int tag, as getItemView sets, or this cast throws.
            return currentView.tag as Int
        }

    companion object {
        internal val INITIAL_INDEX = 0
    }


}
