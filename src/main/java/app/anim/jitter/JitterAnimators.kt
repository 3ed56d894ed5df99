/*
 * Builds a JitterAnimator for the given view, tied to the given lifecycle, starts it at once, and
 * returns it typed as BaseAnimator.
 */
package app.anim.jitter

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

object JitterAnimators {

    @JvmStatic
    fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator {
        return JitterAnimator(lifecycle, view).apply { start() }
    }

}
