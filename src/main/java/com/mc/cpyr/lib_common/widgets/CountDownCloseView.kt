/*
 * A close control that starts disabled and, while it is being built, starts a countdown of
 * count_down_time seconds (default 3). The countdown ticks once per second and is handed this
 * view. It is kept in timer. A logger tied to the view is exposed through the static logOf.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import o00OOO0O.o0oooOo0.ooOOoO0_2

import app.base.kit.core.lib.log.LoggerFactory
import app.ui.cash.progress.LayoutIds
import app.ui.cash.progress.StyleableIds
import app.ui.cash.progress.ViewIds
import app.ui.cash.progress.view.CloseCountDownTimer

/**
 * Class: CountDownCloseView
 *  倒计时关闭组件
 */
class CountDownCloseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 显示时间
     */
    internal var timeText: AppCompatTextView

    /**
     * 关闭按钮 图标
     */
    internal var closeIcon: AppCompatImageView

    /**
     *  默认倒计时3秒
     */
    internal var countDownTime = 3

    /**
     * Holds the countdown started in init.
     */
    var timer: android.os.CountDownTimer? = null


    init {
        val inflate =
            View.inflate(context, LayoutIds.libcommmon_view_count_down_close, this)
        timeText = inflate.findViewById(ViewIds.withdrawViewCloseTimeTv)
        closeIcon = inflate.findViewById(ViewIds.withdrawViewCloseIv)

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CountDownCloseView)

        // Read as whole seconds; if the attribute is missing, the default of 3 is used.
        countDownTime =
            typedArray.getInteger(StyleableIds.CountDownCloseView_count_down_time, countDownTime)

        typedArray.recycle()


        // Disabled before the timer starts, so the view is already disabled when the countdown
        // runs.
        isEnabled = false

        // The Long multiplication gives milliseconds, so 3 becomes 3000 ms with 1000 ms ticks. The
        // countdown starts during construction, even before the view is attached.
        timer = CloseCountDownTimer(this, countDownTime * 1000.toLong(), 1000).also {
            it.start()
        }


    }

    /**
     * Looked up again on every access instead of being cached.
     */
    private val log: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(ooOOoO0_2.oOOooo00(byteArrayOf(), 87))

    companion object {
        // Gives code outside the class static access to the view's private logger.
        @JvmStatic
        fun logOf(view: CountDownCloseView): LoggerFactory.Logger = view.log
    }
}
