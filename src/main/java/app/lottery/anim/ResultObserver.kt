/*
 * Turns AnimationEvent values from an Observer into a fly animation described by a
 * FlyUpdateLambda. Tagged events carry a progress value, which goes to the optional listener and
 * is used to place the target view between two bounds. Start and end events are passed on to the
 * listener, and the end event also takes the target view out of its container.
 */
package app.lottery.anim

import androidx.lifecycle.Observer
import animation.driver.value.AnimationEvent
import o00OOO0O.o0oooOo0.ooOOoO0_2
import app.core.common.utils.logging.factory.LoggerFactory
import app.base.crypto.text.decode.ByteStringDecoder

class ResultObserver<T>(private val params: FlyUpdateLambda) :
    Observer<AnimationEvent> {
    override fun onChanged(event: AnimationEvent) {
        // Tagged is tested first, so a tagged event is always treated as a progress value even if
        // it also reports start or end.
        if (event.isTagged()) {
            val newVal = event.tag
            if (newVal != null) {
                // Any exception from the conversion, the listener or the interpolation is caught
                // and logged here, so later events are still handled.
                try {
                    if (params.listener != null) {
                        params.listener!!.update(newVal.toFloat())
                    }
                    AnimationHelper.interpolateBounds(
                        params.targetView,
                        params.fromBounds,
                        params.toBounds,
                        newVal.toFloat()
                    )
                }catch (e: Exception) {
                    val logger = LoggerFactory.getLogger(ooOOoO0_2.oOOooo00(byteArrayOf(), 96))
                    logger.error(ByteStringDecoder.decode(byteArrayOf(), 239) + e.message)
                }
            }
        } else if (event.isStart()) {
            if (params.listener != null) {
                // The start and end branches need event.animator to be non-null, and it is
                // asserted with !!.
                params.listener!!.onAnimationStart(event.animator!!)
            }
        } else if (event.isEnd()) {
            // The view is removed before the listener's end callback, so the listener sees it
            // already detached.
            params.container.removeView(params.targetView)

            if (params.listener != null) {
                params.listener!!.onAnimationEnd(event.animator!!)
            }
        }
    }
}
