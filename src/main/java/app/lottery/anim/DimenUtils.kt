/*
 * Converts dp to pixels using the display metrics of the application context obtained from
 * ComponentHolder.
 */
package app.lottery.anim

import android.util.TypedValue
import app.base.di.holder.ComponentHolder

object DimenUtils {
    /**
     * 将dp值转换为px值。
     *
     * @param dp 需要转换的dp值。
     * @return 转换后的px值，以浮点数形式返回。
     */
    fun dpToPx(dp: Float): Float {
        // 获取资源对象，进而获取屏幕密度信息
        val resources = ComponentHolder.baseAppComponent.context().resources
        // applyDimension with DIP multiplies by metrics.density, so 60 dp at density 3 gives 180
        // px.
        val metrics = resources.displayMetrics

        // 使用TypedValue应用尺寸单位转换，将dp转换为px
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }
}
