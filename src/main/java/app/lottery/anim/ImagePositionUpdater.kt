/*
 * Moves an ImageView in a straight line as a ValueAnimator runs. It reads the animated fraction,
 * passes it to an optional listener, and then sets the view's x and y between the start and end
 * points.
 */
package app.lottery.anim

import android.animation.ValueAnimator
import android.widget.ImageView

class ImagePositionUpdater(
    private val updateListener: AnimationHelper.FloatUpdateListener?,
    private val imageView: ImageView,
    private val startPosition: AnimationHelper.Point,
    private val endPosition: AnimationHelper.Point
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 监听动画的更新，设置图片的位置
        val fraction = animation.getAnimatedValue() as Float
        // The listener sees the fraction before the view moves.
        if (updateListener != null) {
            updateListener.update(fraction)
        }

        // This is linear interpolation per axis. For example, start x 0, end x 100 and fraction
        // 0.25 give x = 25.
        imageView.x = (startPosition.x + (endPosition.x - startPosition.x) * fraction)
        imageView.y = (startPosition.y + (endPosition.y - startPosition.y) * fraction)
    }
}
