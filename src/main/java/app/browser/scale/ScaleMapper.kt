/*
 * Maps an integer scale mode to its float multiplier by delegating to ScaleSetting.
 */
package app.browser.scale

import androidx.arch.core.util.Function

class ScaleMapper<I, O>(val scaleFactory: ScaleSetting) : Function<Int, Float> {
    override fun apply(scaleMode: Int): Float {
        return scaleFactory.convertScaleToMultiplier(scaleMode)
    }
}
