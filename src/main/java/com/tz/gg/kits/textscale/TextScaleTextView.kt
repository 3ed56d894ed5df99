/*
 * Text view whose size follows the shared scale setting. It works like the button variant: the
 * TextScaler is attached when the view is attached to a window, and its observer is removed from
 * the scale LiveData on detach. Both lifecycle callbacks also log a decoded message through
 * ActivityLogger.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.browser.scale.ScaleSetting
import app.logging.ActivityLogger
import ui.textscale.TextScaler
import app.util.text.codec.bytes.ByteStringDecoder
import strings.XorCipher.StringDecoder

/**
 * 根据 {@link ScaleSetting} 的变化实时调整字体大小。
 */
class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 字体缩放辅助类
     */
    @JvmField
    val scaler: TextScaler

    /**
     * Created once per view. setBaseTextSize later writes its base size and SP unit and applies
     * base times scale: for example, 12 × 1.5 gives 18sp.
     */
    init {
        scaler = TextScaler(this, context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The log call and both decode calls run on every attach, including in edit mode, before
        // the guard below.
        ActivityLogger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 237),
            ByteStringDecoder.decode(byteArrayOf(), 115)
        )
        // Edit mode means a layout preview, and attaching the scaler is skipped there.
        if (!isInEditMode) {
            scaler.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Logged before removing the observer. Like the attach log, this runs even in edit mode.
        ActivityLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 255),
            StringDecoder.decode(byteArrayOf(), 201)
        )
        // This mirrors the attach guard, so a preview never registers or unregisters with
        // ScaleSetting.
        if (!isInEditMode) {
            // 停止监听缩放比例变化
            ScaleSetting.defaultHolder.scale.liveData()
                .removeObserver(scaler.scaleObserver)
        }
    }

    /**
     * 设置基础字体大小；
     *
     * @param baseTextSize 字体大小
     */
    fun setBaseTextSize(baseTextSize: Float) {
        // 更新当前基础字体大小
        scaler.baseTextSize = baseTextSize
        // 单位改成SP
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // 按当前缩放比例更新字体大小
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.scale)
    }

    companion object {
        /**
         * Decoded once, when the companion object is first initialised.
         */
        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 223)
    }
}
