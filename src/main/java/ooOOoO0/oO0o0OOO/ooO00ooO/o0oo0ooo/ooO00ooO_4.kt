package ooOOoO0.oO0o0OOO.ooO00ooO.o0oo0ooo

import com.airbnb.lottie.LottieCompositionFactory

/** LottieCompositionFactory's cache of load tasks by key (the library's private taskCache) under its shrunk name. */
object ooO00ooO_4 {
    fun clear() {
        val field = LottieCompositionFactory::class.java.getDeclaredField("taskCache").apply { isAccessible = true }
        (field.get(null) as MutableMap<*, *>).clear()
    }
}
