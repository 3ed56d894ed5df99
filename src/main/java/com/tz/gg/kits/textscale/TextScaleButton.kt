/*
 * Button whose text size follows the shared scale setting. A TextScaler is built at construction
 * and attached when the view joins a window. On detach, its observer is removed from the scale
 * LiveData, so the size tracks scale changes only while the button is attached.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.browser.scale.ScaleSetting
import ui.textscale.TextScaler

/**
 * 根据 {@link ScaleSetting} 的变化实时调整字体大小。
 */
class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Exposed as a plain Java field. setBaseTextSize stores the base size and the SP unit here,
     * then applies base times the current scale: for example, 14 × 1.2 gives 16.8sp.
     */
    @JvmField
    val scaler: TextScaler

    init {
        scaler = TextScaler(this, context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in layout previews, so edit mode never touches ScaleSetting.
        if (!isInEditMode) {
            scaler.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The same edit-mode guard as in attach keeps previews away from the shared scale
        // LiveData.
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
}
