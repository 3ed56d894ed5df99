/*
 * Places a Lottie animation over a target view inside a container, using both views' window
 * positions, and can later detach such a view. The asset folder, animation name and loop flag are
 * read each time showLottieAt builds a view, so changing them affects only later calls.
 */
package app.guide

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.base.lib.core.di.holder.ComponentHolder
import com.support.analytics.bridge.Analytics
import com.support.text.codec.impl.TextDecoder
import common.strings.StringDecoder

class GuideView(
    var imageAssetsFolder: String = TextDecoder.decode(byteArrayOf(), 189),
    var animationName: String = StringDecoder.decode(byteArrayOf(), 49),
    var loop: Boolean = true
) {
    
    // Adds a Lottie view to rootContainer, starting at the horizontal center of targetView and vertically centered on it.
    fun showLottieAt(
        rootContainer: ViewGroup,
        targetView: View,
        offsetXPx: Int,
        offsetYPx: Int,
        sizeDp: Float
    ): View {
        // Both window positions are subtracted below, which makes the result relative to
        // rootContainer.
        val rootLoc = IntArray(2)
        val targetLoc = IntArray(2)
        rootContainer.getLocationInWindow(rootLoc)
        targetView.getLocationInWindow(targetLoc)
        
        val lottieView = LottieAnimationView(rootContainer.context).apply {
            setImageAssetsFolder(this@GuideView.imageAssetsFolder)
            setAnimation(animationName)
            if (loop) repeatCount = LottieDrawable.INFINITE
            o00oOO()
        }
        
        // Converts dp to px with rounding: density 2.0 and sizeDp 48 give 96.5, truncated to 96.
        val sizePx = (Analytics.displayMetricsOf(byteArrayOf(), 168, ComponentHolder.baseAppComponent.context.resources).density * sizeDp + 0.5f).toInt()
        // Same formula as sizePx, so the view is square.
        val heightPx = (Analytics.displayMetricsOf(byteArrayOf(), 168, ComponentHolder.baseAppComponent.context.resources).density * sizeDp + 0.5f).toInt()
        
        // Target 100 px right of the container, width 80, offset 0: left edge at 140.
        val finalXInContainer = (targetLoc[0] - rootLoc[0]) + (targetView.width / 2) + offsetXPx
        // Target 200 px down, height 80, heightPx 40: top at 200 + 20 = 220.
        val finalYInContainer = (targetLoc[1] - rootLoc[1]) + ((targetView.height - heightPx) / 2) + offsetYPx
        
        lottieView.x = finalXInContainer.toFloat()
        lottieView.y = finalYInContainer.toFloat()
        
        rootContainer.addView(lottieView, ViewGroup.LayoutParams(sizePx, heightPx))
        return lottieView
    }
    
    /**
     * Does nothing for null, a detached view, or a parent that is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        view?.let {
            val parent = it.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(it)
            }
        }
    }
}
