package com.tz.gg.zz.utils

object CheckAndroidVerLambda1 : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
