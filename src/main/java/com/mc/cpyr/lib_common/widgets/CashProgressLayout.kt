/*
 * Shows cash progress through a data-bound layout and keeps its state in observable fields.
 * setMMoney stores the amount, writes it to mProgress and plays a one-second count-up animation.
 * setMMax formats the remaining amount (max minus the stored money) into sMAX and derives
 * mMaxProgress from max. Because setMMax reads money, call setMMoney first to get the right
 * remaining amount.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import app.support.format.builder.TextAppender
import app.support.text.codec.bytes.ByteStringDecoder
import app.ui.cash.progress.LayoutIds
import app.ui.cash.progress.StyleableIds
import app.ui.cash.progress.databinding.CashProgressViews
import animation.driver.callback.listener.PowerGauge
import app.ui.cash.progress.view.ProgressAnimatorListener

class CashProgressLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {

    /**
     * Assigned in init, so it is ready as soon as construction finishes.
     */
    lateinit var binding: CashProgressViews

    /**
     * 当前进度
     */
    var mProgress: ObservableField<Int> = ObservableField(0)


    /**
     * 最大金额
     */
    var sMAX: ObservableField<String> = ObservableField()

    /**
     * 最大金额进度
     */
    var mMaxProgress: ObservableField<Int> = ObservableField(0)

    /**
     * 当前进度金额
     */
    private var money: Float = 0f

    /**
     * 动画
     */
    var animator: ValueAnimator? = null

    /**
     * 进度条总进度
     */
    private var max = 100

    /**
     * 进度条主题样式
     */
    var mMode: ObservableField<Int> = ObservableField(0)

    init {
        // Attaches the inflated layout to this view, then passes this view to the generated
        // binding as its owner.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.libcommon_layout_cash_progress,
            this,
            true
        )
        binding.setOwner(this)

        // If obtaining or reading the attributes throws, mMode stays 0; the array is recycled only
        // if it was obtained.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CashProgressLayout)
            mMode.set(typedArray.getInt(StyleableIds.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    fun getMMax(): Int = max

    fun getMMoney(): Float = money

    /**
     * Only delegates to RelativeLayout while making the method public.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }


    /**
     * Set max value
     */
    fun setMMax(max: Int) {
        // Formats the amount still missing, so with max 100 and money 30 it formats 70.
        val s = PowerGauge.getInstance().formatValue(max - money)

        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 24, builder, s)
        sMAX.set(builder.append(ByteStringDecoder.decode(byteArrayOf(), 43)).toString())
        this.max = max

        // Offset from max, for example 100 gives 70; any max below 30 gives a negative value.
        val mMaxProgress = max - 30

        this.mMaxProgress.set(mMaxProgress)
    }


    /**
     *Set current amount
     */
    fun setMMoney(m: Float) {
        money = m

        // toInt truncates toward zero, so 12.9 becomes 12 and any amount below 1 skips the
        // animation.
        val num = money.toInt()

        // Ending the running animation first makes its final update fire before the new progress
        // is written, so the new value is not overwritten.
        if (animator != null) {
            animator?.end()
        }
        mProgress.set(m.toInt())

        if (num > 0) {
            // Counts from 0 up to the whole amount over 1000 ms, slowing toward the end. The
            // listener receives this view.
            animator = ValueAnimator.ofInt(0, num)
            animator?.duration = 1000
            animator?.interpolator = DecelerateInterpolator()
            animator?.repeatCount = 0
            animator?.addUpdateListener(ProgressAnimatorListener(this))
            animator?.start()
        }
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 93)
        }
    }
}
