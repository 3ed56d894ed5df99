/*
 * Moves an indicator along a two-part progress bar while a ValueAnimator runs. On each frame it
 * stores the animated Int in mProgress and maps that value to a pixel offset across firstBar and
 * then secondBar. It then sets the indicator's start margin so the indicator is centred on that
 * offset.
 */
package app.ui.cash.progress.view

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimatorListener(val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        layout.mProgress.set(value)
        val xy = IntArray(2)
        layout.binding.firstBar.getLocationInWindow(xy)
        // 前 30 落在第一段进度条上，其余落在第二段上
        val target = if (value <= 30) {
            (layout.binding.firstBar.width.toFloat() / (layout.binding.firstBar.max.toFloat()) * value).toInt()
        } else {
            (layout.binding.secondBar.width.toFloat() / (layout.binding.secondBar.max.toFloat()) * (value - 30)).toInt() + layout.binding.firstBar.width
        }
        // Example: firstBar is 300 px wide with max 30 and value is 15, so target is 150. With a
        // window x of 20 and an indicator width of 40, the margin is 20+150-20 = 150.
        val targetX = xy[0] + target - layout.binding.indicator.width / 2
        layout.binding.indicator.apply {
            val layoutParams = layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.marginStart = targetX
                this.layoutParams = layoutParams
            }
        }
    }

}
