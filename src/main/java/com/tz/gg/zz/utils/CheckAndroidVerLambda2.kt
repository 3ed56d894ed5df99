package com.tz.gg.zz.utils

object CheckAndroidVerLambda2 : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
