/*
 * Plays the same staggered flight as AnimationHelper.flyImages, but each copy always shows the
 * gold icon and is driven by a plain ValueAnimator, so no activity lookup is needed. For each copy
 * it measures container-relative bounds and adds an ImageView at the start bounds. It then builds
 * an 800 ms animator, with an ImagePositionUpdater as its update listener and a
 * TransitionAnimatorListener as its lifecycle listener, and starts it after the stagger delay.
 */
package app.lottery.anim

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.common.strings.ByteStringDecoder
import app.lottery.R
import app.resource.XorCipher.StringDecoder

object GoldFlyAnimator {
    /**
     * Runs once, on first access to the object.
     */
    init {
        // 初始化时解码字符串
        StringDecoder.decode(byteArrayOf(), 141)
    }

    fun playGoldFlight(
        container: ViewGroup?, fromView: View?, toView: View,
        count: Int, listener: AnimationHelper.FloatUpdateListener?
    ) {
        // A count of zero or less logs a warning and returns before anything is added.
        if (count <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 251) + count)
            return
        }

        for (i in 0 until count) {
            // Delays step by 200 ms, so the last copy starts after (count - 1) × 200 ms and ends
            // 800 ms later.
            val delay = i * 200L
            // 检查起终点 View 有效性（避免空指针/无坐标 View）
            if (container == null || fromView == null) {
                // The check runs once per copy, so a null container or source view logs count
                // warnings and adds nothing.
                Log.w(
                    ByteStringDecoder.decode(byteArrayOf(), 250),
                    StringDecoder.decode(byteArrayOf(), 33) + container +
                            StringDecoder.decode(byteArrayOf(), 44) + fromView +
                            StringDecoder.decode(byteArrayOf(), 247) + toView
                )
                continue
            }
            // 检查延迟时间（避免负数）
            if (delay < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 36) + delay)
                continue
            }

            // 3. 执行飞行特效（延迟启动）
            // 获取容器和起终点 View 的窗口坐标
            val containerRect = IntArray(2)
            // Window positions minus the container's position give offsets inside the container,
            // as in AnimationHelper.
            container.getLocationInWindow(containerRect)

            val fromRect = IntArray(2)
            fromView.getLocationInWindow(fromRect)
            val toRect = IntArray(2)
            toView.getLocationInWindow(toRect)

            // 计算坐标（相对于容器）
            val startX = fromRect[0] - containerRect[0]
            val startY = fromRect[1] - containerRect[1]
            val endX = toRect[0] - containerRect[0]
            val endY = toRect[1] - containerRect[1]

            // The copy takes the source's size at the start and the target's size at the end.
            val startPoint = AnimationHelper.Point(startX, startY, fromView.width,  fromView.height)
            val endPoint = AnimationHelper.Point(endX, endY, toView.width,  toView.height)

            // 创建飞行视图
            val flyView = ImageView(container.context).apply {
                // The picture comes from a resource rather than from fromView, so the source view
                // can be of any type.
                setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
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
            ValueAnimator.ofFloat(0f, 1f).apply {
                // A single pass from 0 to 1 over 800 ms; with a repeatCount of 0 the animation
                // plays once.
                duration = 800
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()
                // Built around this copy and its two Points; as an update listener it is called on
                // each frame of this animator.
                val updateListener = ImagePositionUpdater(
                    null,
                    flyView,
                    startPoint,
                    endPoint
                )
                addUpdateListener(updateListener)

                // 添加动画监听

                val adapter = TransitionAnimatorListener(
                    container,
                    flyView,
                    null,
                    this,
                    null
                )
                // The adapter receives the container, the copy and this animator.
                addListener(adapter)
                // 设置延迟后启动动画
                startDelay = delay
                // startDelay is set before start() so that the stagger applies; otherwise all
                // copies would launch together.
                start()
            }
        }

    }
}
