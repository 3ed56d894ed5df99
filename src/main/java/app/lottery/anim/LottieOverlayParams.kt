/*
 * Places a Lottie animation view over a target view inside a container. The constructor holds the
 * asset image folder, the animation file name and whether to loop. showLottie reads these when it
 * builds the view, sizes it from dp through DimenUtils and positions it from both views' window
 * coordinates.
 */
package app.lottery.anim

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.common.strings.ByteStringDecoder
import app.resource.XorCipher.StringDecoder
import com.airbnb.lottie.LottieAnimationView

// 简化的参数类
class LottieOverlayParams(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 41), // 图片资源文件夹路径
    var animationFile: String = ByteStringDecoder.decode(byteArrayOf(), 244),   // 动画文件名
    var repeat: Boolean = true             // 是否永久循环
) {

    /**
     * 展示动画覆盖层的方法。
     * 该方法负责将Lottie动画绑定到特定视图上，并返回该动画视图。
     *
     * @param container ViewGroup类型的容器，用于承载动画视图。
     * @param targetView View类型的目标视图，用于定位动画的位置。
     * @param offsetX Int类型的参数，表示动画视图在目标视图基础上的水平偏移量。
     * @param offsetY Int类型的参数，表示动画视图在目标视图基础上的垂直偏移量。
     * @param sizeDp Float类型的参数，表示动画视图的大小，单位为dp。
     * @return 返回创建并添加到容器中的Lottie动画视图。
     */
    fun showLottie(
        container: ViewGroup,
        targetView: View,
        offsetX: Int = 0,  // X轴偏移量
        offsetY: Int = 0,  // Y轴偏移量
        sizeDp: Float = 60f // 动画大小
    ): View {

            // 获取容器和目标 View 的窗口坐标
            val containerRect = IntArray(2) { 0 }
            val targetRect = IntArray(2) { 0 }
            container.getLocationInWindow(containerRect)
            // Both positions use window coordinates, so their difference is the target's offset
            // inside the container.
            targetView.getLocationInWindow(targetRect)

            // 创建并配置LottieAnimationView
            val lottieView = LottieAnimationView(container.context).apply {
                // 使用资源名称加载LottieComposition
                setImageAssetsFolder(imageFolder)
                setAnimation(animationFile)
                if(repeat){
                    // Without repeat, the view keeps its default repeat count.
                    repeatCount = ValueAnimator.INFINITE
                }
                o00oOO()
            }
            // 转换尺寸
            val size = DimenUtils.dpToPx(sizeDp).toInt()

            // 计算坐标
            val lottieX = targetRect[0] - containerRect[0] + targetView.width / 2 + offsetX
            // X puts the view's left edge at the target's horizontal center, while Y centers the
            // view vertically. Example: a container at (0, 100) and a 200 × 80 target at (100,
            // 400), with a size of 120 px and no offsets, give x 200 and y 300 + (80 - 120) / 2 =
            // 280.
            val lottieY = targetRect[1] - containerRect[1] + (targetView.height - size) / 2 + offsetY

            // 设置精确位置和大小
            lottieView.apply {
                x = lottieX.toFloat()
                // The position is set before addView, and the square layout params there set the
                // size.
                y = lottieY.toFloat()
            }
            // 添加到容器
            container.addView(lottieView, ViewGroup.LayoutParams(size, size))
            // 返回Lottie视图
            return lottieView
    }


    
}
