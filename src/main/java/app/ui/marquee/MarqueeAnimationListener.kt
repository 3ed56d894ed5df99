/*
 * Steps the marquee from one message to the next. Start marks the view as running, and end
 * advances the index, attaches the next item view and clears the flag.
 */
package app.ui.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(private val marqueeView: MarqueeView<Any>) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.itemIndex++
        if (marqueeView.itemIndex >= marqueeView.messages.size) {
            marqueeView.itemIndex = 0
        }
        val view: View = marqueeView.getItemView(
            marqueeView.messages[marqueeView.itemIndex]
        )
        // 如果存在就不添加
        if (null == view.parent) marqueeView.addView(view)
        // Clearing the flag here is what lets the next transition's start go through.
        marqueeView.running = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
        // A start while the flag is still set cancels this animation, so a new transition cannot
        // run before the earlier one has ended.
        if (marqueeView.running) {
            animation.cancel()
        }
        marqueeView.running = true
    }

}
