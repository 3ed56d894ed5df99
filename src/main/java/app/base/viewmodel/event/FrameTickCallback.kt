/*
 * Publishes the target to its own event stream on each frame callback that Choreographer delivers.
 */
package app.base.viewmodel.event

import android.view.Choreographer

class FrameTickCallback(val target: FrameTarget) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        target.events.publish(target)
    }
}
