package ui.textscale

import androidx.lifecycle.LiveData
import app.browser.scale.ScaleSetting

/** The app's one text scale setting, whose scale the scaled text views follow. */
class ScaleHolder(val setting: ScaleSetting) {
    val scale: LiveData<Float>
        get() = setting.getScale()

    companion object {
        val default by lazy { ScaleHolder(ScaleSetting()) }
    }
}

val ScaleSetting.Holder.defaultHolder: ScaleHolder
    get() = ScaleHolder.default
