/*
 * Cancels the animator held in the shared reference, ignoring the callback argument; does nothing
 * while the reference is empty.
 */
package app.guide.quavilor

import app.adapt.model.Callback2
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class AnimatorDismissConsumer<T>(private val animatorRef: Ref.ObjectRef<BaseAnimator?>) : Callback2<Any> {
    override fun accept(o: Any) {
        animatorRef.element?.cancel()
    }
}
