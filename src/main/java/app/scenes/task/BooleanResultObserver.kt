/*
 * Forwards a boolean result to the fragment's pending callback once, then clears that callback.
 */
package app.scenes.task

import app.adapt.model.ResultConsumer

class BooleanResultObserver<T> (
    val fragment: SceneTaskFragment
) : ResultConsumer<T> {

    override fun accept(value: T) {
        val consent = value as Boolean
        fragment.pendingCallback?.onAction(fragment, consent)
        fragment.pendingCallback = null
    }
}
