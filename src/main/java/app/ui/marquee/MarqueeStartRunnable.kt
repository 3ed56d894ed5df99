/*
 * Resets a marquee and starts it on its first message. With more than one message it loads the in
 * and out animations, applies an optional shared duration and starts flipping. It then hooks
 * MarqueeAnimationListener onto the in animation so each transition advances the index.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import o00OOO0O.o0oooOo0.ooOOoO0_2

class MarqueeStartRunnable(
    private val marqueeView: MarqueeView<Any>,
    private val inAnimRes: Int,
    private val outAnimRes: Int
) : Runnable {

    override fun run() {
        val initialIndex = MarqueeView.INITIAL_INDEX
        // Views and animation are cleared first, so a repeated run starts from an empty marquee.
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty message list throws instead of showing nothing.
        if (null == marqueeView.messages || marqueeView.messages.isEmpty()) {
            throw RuntimeException(ooOOoO0_2.oOOooo00(ByteArray(0), 13))
        }
        marqueeView.itemIndex = 0
        marqueeView.addView(
            marqueeView.getItemView(
                marqueeView.messages[0]
            )
        )
        // A single message stays static: no animations are loaded here and flipping is not
        // started.
        if (marqueeView.messages.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(
                marqueeView.context, inAnimRes
            )
            // The same duration overrides both resources only when one was configured; otherwise
            // each keeps its own.
            if (marqueeView.hasAnimDuration) {
                inAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.setInAnimation(inAnim)

            val outAnim = AnimationUtils.loadAnimation(
                marqueeView.context, outAnimRes
            )
            if (marqueeView.hasAnimDuration) {
                outAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.setOutAnimation(outAnim)

            marqueeView.startFlipping()
        }
        // Without an in animation there is nothing to listen to, so setup stops here.
        val inAnimation = marqueeView.inAnimation ?: return
        inAnimation.setAnimationListener(
            MarqueeAnimationListener(marqueeView)
        )
    }

}
