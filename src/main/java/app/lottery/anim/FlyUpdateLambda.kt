/*
 * A function object that, given an ItemStateHolder, registers a ResultObserver built around
 * itself, passing the stored activity to observe. Its public properties hold the copy, both
 * Points, the container and the optional listener that AnimationHelper supplies.
 */
package app.lottery.anim

import android.view.ViewGroup
import android.widget.ImageView
import app.resource.ids.base.BaseActivity
import app.resource.state.ItemStateHolder
import animation.driver.value.AnimationEvent

class FlyUpdateLambda(
    val animation: BaseActivity,
    val listener: AnimationHelper.FloatUpdateListener?,
    val targetView: ImageView,
    val fromBounds: AnimationHelper.Point,
    val toBounds: AnimationHelper.Point,
    val container: ViewGroup,
    delay: Long
) : (ItemStateHolder) -> Unit {
    override fun invoke(progress: ItemStateHolder) {
        // A new observer is created on every invocation.
        progress.observe(animation, ResultObserver<AnimationEvent>(this))
    }
}
