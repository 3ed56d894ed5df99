/*
 * When invoked, starts a jitter animation on the host's anchor view, bound to the host activity's
 * lifecycle. It then stores that animator in the shared reference so another callback can cancel
 * it, and dispatches a fixed event.
 */
package app.guide.quavilor

import app.adapt.model.Callback2
import app.anim.jitter.JitterAnimators
import app.cache.debug.EventDispatcher
import kotlin.jvm.internal.Ref
import com.vellafen.baselib.view.anim.BaseAnimator

internal class GuideBindConsumer<T>(
    private val owner: GuideShowLambda,
    private val guideRef: Ref.ObjectRef<BaseAnimator?>
) : Callback2<Any> {
    override fun accept(o: Any) {
        guideRef.element =
            JitterAnimators.createJitterAnimator(owner.host.anchorView, owner.host.activity.lifecycle)
        EventDispatcher.dispatch(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 49))
    }
}
