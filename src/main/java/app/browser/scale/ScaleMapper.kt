package app.browser.scale

import o00OOO0O.oOooooO.ooO00ooO.oOooooO.ooO00ooO

class ScaleMapper<I, O>(val scaleFactory: ScaleSetting) : ooO00ooO<Int, Float> {
    override fun apply(scaleMode: Int): Float {
        return scaleFactory.convertScaleToMultiplier(scaleMode)
    }
}
