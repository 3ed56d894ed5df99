/*
 * Cleanup for the guide's visibility callback: it cancels the stored jitter animator and hands the
 * stored coroutine Job to a helper with default arguments. An empty reference is skipped.
 */
package app.guide.quavilor

import app.adapt.model.Callback2
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class GuideDismissConsumer<T>(
    private val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    private val jobRef: Ref.ObjectRef<kotlinx.coroutines.Job?>
) : Callback2<Any> {

    override fun accept(o: Any) {
        animatorRef.element?.cancel()
        jobRef.element?.let { oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.ooO00ooO.oOO00(it, null, 1, null) }
    }
}
