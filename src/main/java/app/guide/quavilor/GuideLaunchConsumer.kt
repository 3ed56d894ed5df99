/*
 * When invoked, starts a jitter animation on the host view, bound to the activity lifecycle. It
 * then stores the Job a helper returns when given a value derived from the controller and a new
 * FolderEntry bound to this consumer. Both results go into the references that
 * GuideDismissConsumer later cancels.
 */
package app.guide.quavilor

import app.adapt.model.Callback2
import app.anim.jitter.JitterAnimators
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class GuideLaunchConsumer<T>(
    val initializer: GuideInitializer,
    private val lifecycleRef: Ref.ObjectRef<BaseAnimator?>,
    private val jobRef: Ref.ObjectRef<kotlinx.coroutines.Job?>
) : Callback2<Any> {
    override fun accept(o: Any) {
        // Despite its name, this reference holds the animator, not a lifecycle.
        lifecycleRef.element =
            JitterAnimators.createJitterAnimator(initializer.host.view, initializer.host.activity.lifecycle)
        jobRef.element = oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.ooO00ooO.oO000o(
            oooOO.ooO00ooO.ooO00ooO.oOooooO.ooO00ooO.O00OO00(initializer.host.owner), null, null,
            FolderEntry(this, null), 3, null
        )
    }

}
