/*
 * Listens to an envelope animation; start and end only check that the fragment's viewModel is
 * non-null, throwing NullPointerException if it is not, and repeats do nothing.
 */
package envelope.callback

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeAnimationListener(val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // 动画开始
        Objects.requireNonNull(fragment.viewModel)
    }

    override fun onAnimationEnd(animation: Animation?) {
        // 动画结束
        Objects.requireNonNull(fragment.viewModel)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
