/*
 * Copies the look of a source view into new ImageViews that fly, one after another, from that view
 * to a target view inside a shared container. flyImages measures all three views in window
 * coordinates, turns them into container-relative Points, adds each copy at the start bounds and
 * hands it to a ValueAnimatorDriver with a FlyUpdateLambda. interpolateBounds maps a fraction onto
 * position and size between two Points. Only the first copy receives the caller's
 * FloatUpdateListener, and DrawableProvider lets a non-ImageView source supply the picture.
 */
package app.lottery.anim

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.common.strings.ByteStringDecoder
import app.core.lifecycle.AppInstallChecker
import animation.driver.value.ValueAnimatorDriver
import app.resource.XorCipher.StringDecoder

object AnimationHelper {
    /**
     * Runs once, on first access to the object, before any of its functions execute.
     */
    init {
        // 初始化时解码字符串
        StringDecoder.decode(byteArrayOf(), 7)
    }

    /**
     * 通用飞行特效
     * @param listener 仅第一次飞行触发
     */
    fun flyImages(
        container: ViewGroup?,
        fromView: View?,
        toView: View,
        count: Int,
        listener: FloatUpdateListener // 仅第一次飞行触发
    ) {
        // A count of zero or less logs a warning and returns before any view is created.
        if (count <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 37) + count)
            return
        }

        for (i in 0 until count) {
            // Copies are staggered by 200 ms each: a count of 3 gives delays of 0, 200 and 400.
            val delay = 200L * i
            val isFirstFly = i == 0
            // Later copies get a null listener, so callbacks report on the first flight only.
            val currentListener = if (isFirstFly) listener else null


            // 检查起终点 View 有效性（避免空指针/无坐标 View）
            if (container == null || fromView == null) {
                // Both null checks sit inside the loop, so a null container or source view logs
                // one warning per copy and animates nothing.
                Log.w(
                    ByteStringDecoder.decode(byteArrayOf(), 193),
                    ByteStringDecoder.decode(byteArrayOf(), 92) + container +
                            StringDecoder.decode(byteArrayOf(), 107) + fromView +
                            ByteStringDecoder.decode(byteArrayOf(), 71) + toView
                )
                continue
            }
            // 检查延迟时间（避免负数）
            if (delay < 0) {
                Log.w(ByteStringDecoder.decode(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 243) + delay)
                continue
            }

            // 3. 执行飞行特效（延迟启动）
            // 获取容器和起终点 View 的窗口坐标
            val containerRect = intArrayOf(0, 0)
            // All three views report positions from the same window origin, so subtracting the
            // container's position gives offsets usable as x and y inside the container.
            container.getLocationInWindow(containerRect)

            val fromRect = intArrayOf(0, 0)
            fromView.getLocationInWindow(fromRect)
            val toRect = intArrayOf(0, 0)
            toView.getLocationInWindow(toRect)

            // 计算坐标（相对于容器）
            val startX = fromRect[0] - containerRect[0]
            // Example: a container at window (0, 100) and a source at (40, 300) give a start of
            // (40, 200).
            val startY = fromRect[1] - containerRect[1]
            val endX = toRect[0] - containerRect[0]
            val endY = toRect[1] - containerRect[1]

            // The copy starts with the source's size and ends with the target's size.
            val startPoint = Point(startX, startY, fromView.width,  fromView.height)
            val endPoint = Point(endX, endY, toView.width, toView.height)

            // 创建飞行视图
            val flyView = ImageView(container.context).apply {
                // DrawableProvider is tested before ImageView, so an ImageView that also
                // implements it uses getDrawable(); any other view only lends its background.
                when (fromView) {
                    is DrawableProvider -> {
                        setImageDrawable(fromView.getDrawable())
                    }

                    is ImageView -> {
                        setImageDrawable(fromView.drawable)
                    }

                    else -> {
                        // 备选: 使用背景
                        background = fromView.background
                    }
                }
                // x and y are set before addView; the layout params passed there fix the initial
                // width and height.
                x = startPoint.x.toFloat()
                y = startPoint.y.toFloat()
            }
            // 添加到容器
            container.addView(
                flyView,
                ViewGroup.LayoutParams(
                    startPoint.width,
                    startPoint.height
                )
            )
            // 执行动画
            val animation = AppInstallChecker.findActivity(fromView.context)

            // 创建动画
            animation?.let {
                // The driver needs an activity, so if findActivity returns null no driver is
                // created for this copy.
                val driver = ValueAnimatorDriver(
                    it,
                    FlyUpdateLambda(it, currentListener, flyView, startPoint, endPoint, container, delay)
                )
                // Called with this copy's delay, 800L, an accelerate-decelerate interpolator and
                // the range 0f to 1f, the same values GoldFlyAnimator sets on its ValueAnimator
                // directly.
                driver.animate(
                    delay,
                    800L,
                    AccelerateDecelerateInterpolator(),
                    0f,
                    1f
                )
            }
        }

    }

    /**
     * Point数据类
     */
    data class Point(var x: Int, var y: Int, var width: Int, var height: Int)


    /**
     * 插值计算坐标和尺寸
     */
    fun interpolateBounds(
        view: View,
        start: Point,
        end: Point,
        fraction: Float
    ) {
        // 平移
        view.x = start.x + (end.x - start.x) * fraction
        /**
         * Each coordinate moves linearly: a start x of 40, an end x of 240 and a fraction of 0.5
         * give 140. A fraction outside 0 to 1 goes past the two Points.
         */
        view.y = start.y + (end.y - start.y) * fraction

        // 缩放
        val layoutParams = view.layoutParams
        /**
         * The view must already have layout params, which flyImages ensures through addView. A
         * width going from 100 to 50 at a fraction of 0.5 gives 75, and toInt truncates toward
         * zero.
         */
        layoutParams.width = (start.width + (end.width - start.width) * fraction).toInt()
        layoutParams.height = (start.height + (end.height - start.height) * fraction).toInt()
        /**
         * Assigning the params back makes the view lay out again at the new size; changing the
         * fields alone does not request a layout.
         */
        view.layoutParams = layoutParams
    }

    /**
     * 浮点更新监听
     */
    interface FloatUpdateListener {
        /**
         * 每次动画开始
         */
        fun onAnimationStart(animator: Animator)

        /**
         * 每次动画结束
         */
        fun onAnimationEnd(animator: Animator)

        /**
         * 进度更新
         */
        fun update(value: Float)
    }

    /**
     * 添加一个接口用于获取 Drawable
     */
    interface DrawableProvider {
        /**
         * Supplies the image for a flying copy and takes precedence over an ImageView's own
         * drawable.
         */
        fun getDrawable(): Drawable
    }

}
