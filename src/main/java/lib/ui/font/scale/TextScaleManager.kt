package lib.ui.font.scale

import app.browser.scale.ScaleSetting

/**
 * The app's font size as the dialog's bar levels (0 small, 1 normal, 2 large): a level is one of
 * ScaleSetting's scale modes, which the scalable text views follow.
 */
class TextScaleManager private constructor(private val setting: ScaleSetting) {

    /** The scale mode that the text views follow. */
    val textScale = ScaleMode(setting)

    fun currentLevel(): Int = (setting.scaleState.value ?: ScaleSetting.DEFAULT_SCALE_MODE) - ScaleSetting.SCALE_MODE_SMALL

    /** The scale mode of a bar level. */
    fun scaleForLevel(level: Int): Int =
        (level + ScaleSetting.SCALE_MODE_SMALL).coerceIn(ScaleSetting.SCALE_MODE_SMALL, ScaleSetting.SCALE_MODE_LARGE)

    class ScaleMode(private val setting: ScaleSetting) {
        fun update(mode: Int) = setting.scaleState.setValue(mode)
    }

    companion object {
        private val manager by lazy { TextScaleManager(ScaleSetting.getInstance()) }

        @JvmStatic
        fun getInstance(): TextScaleManager = manager
    }
}
