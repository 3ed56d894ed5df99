package app.guide

import android.view.View
import common.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    init {
        // Decoded when the class loads; the result is not used.
        StringDecoder.decode(byteArrayOf(), 199)
    }
    
    // Waits up to 3 s for the view to get a size, polling every 50 ms, and only then runs the callback.
    fun showGuide(scope: CoroutineScope, view: View, callback: () -> Unit) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            var shouldShow = false
            while (System.currentTimeMillis() - startTime < 3000) {
                if (view.width > 0 || view.height > 0) {
                    shouldShow = true
                    break
                }
                delay(50L)
            }
            if (shouldShow) callback()
        }
    }
}
