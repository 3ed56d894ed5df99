/*
 * View whose height equals the top system window inset, such as the status bar area.
 * onApplyWindowInsets copies the insets and requests layout when the top differs from the measured
 * height. onMeasure then uses the width spec size and systemInsets.top as the height. Insets are
 * returned unconsumed, so other views still receive them.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.lib.logging.core.impl.factory.LoggerFactory
import app.support.env.device.check.install.AppInstallChecker
import app.util.text.codec.bytes.ByteStringDecoder
import strings.XorCipher.StringDecoder

/**
 * 高度填充为系统窗口顶部内边距（状态栏、挖孔等）
 */
class AutoInsetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the insets from the first dispatch that had a nonzero top.
     */
    @JvmField
    val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a top inset is captured, later inset changes are ignored. While the top stays zero,
        // every dispatch re-reads the insets.
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        // Logging happens only when AppInstallChecker.check(1) returns true.
        if (AppInstallChecker.check(1)) {
            LoggerFactory.log(
                StringDecoder.decode(byteArrayOf(), 97) + systemInsets +
                    ByteStringDecoder.decode(byteArrayOf(), 148) + hashCode() +
                    StringDecoder.decode(byteArrayOf(), 144) + insets.isConsumed
            )
        }
        // Example: a top of 72 with a measured height of 0 triggers requestLayout, and onMeasure
        // then sets the height to 72.
        if (systemInsets.top != measuredHeight) {
            // 高度需要改变，重新布局
            requestLayout()
        }
        // 通知系统，我不消费这个事件，其他人需要的话，你们接着用
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 由于自己的需要，只需要宽度，所以只算了宽度
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)

        // The height ignores heightMeasureSpec entirely.
        setMeasuredDimension(widthSize, systemInsets.top)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 239)
    }
}
