package app.scenes.ads.loading

import kotlin.coroutines.Continuation

/**
 * Callback when ad dialog is dismissed.
 * Starts the scene when invoked with true.
 */
class AdDismissCallback(
    val holder: ViewModelFactory,
    private val continuation: Continuation<Any?>
) : Function1<Boolean, Unit> {
    override fun invoke(aBoolean: Boolean) {
        if (aBoolean) {
            val sceneRef = holder.activity
            sceneRef.startScene(continuation)
        }
    }
}
