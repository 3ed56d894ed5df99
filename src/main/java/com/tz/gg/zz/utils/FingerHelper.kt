/*
 * Places a Lottie finger animation over a target view inside a container and ties its cleanup to a
 * lifecycle owner. The constructor passes the helper to the owner's lifecycle. showFinger builds
 * the animation from the configured folder and name, positions it in the container's coordinates,
 * adds it, and stores it in animationView so clearAnim can act on it on destroy.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.airbnb.lottie.LottieAnimationView

class FingerHelper(
    var imageAssetsFolder: String,
    var animationName: String,
    var repeat: Boolean,
    val owner: LifecycleOwner,
) : DefaultLifecycleObserver {

    /**
     * Adds a finger animation to [container], placed at the horizontal centre
     * of [targetView] and vertically centred on it, shifted by the given offsets.
     */
    fun showFinger(
        container: ViewGroup,
        targetView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        fingerSize: Float = 60f,
    ): View {
        // Both locations are window coordinates, so subtracting the container's location gives a
        // position inside the container.
        val parentLocation = intArrayOf(0, 0)
        val targetLocation = intArrayOf(0, 0)
        container.getLocationInWindow(parentLocation)
        targetView.getLocationInWindow(targetLocation)

        val lottieView = LottieAnimationView(container.context)
        lottieView.setImageAssetsFolder(imageAssetsFolder)
        lottieView.setAnimation(animationName)
        if (repeat) {
            // -1 is Lottie's infinite repeat count; otherwise the default count applies.
            lottieView.repeatCount = -1
        }
        lottieView.o00oOO()

        animationView = lottieView

        // Converts dp to pixels with rounding: 60 dp at density 2.75 gives 165.5, truncated to 165
        // px.
        val size = (fingerSize * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val sizeHeight = (fingerSize * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        lottieView.apply {
            // The left edge sits at the target's horizontal centre, so the finger starts halfway
            // across the target.
            x = targetLocation[0] - parentLocation[0] + targetView.width / 2 + offsetX.toFloat()
            // Centres vertically with integer division: a 100 px target and a 165 px finger give
            // (100 - 165) / 2 = -32.
            y = targetLocation[1] + (targetView.height - sizeHeight) / 2 - parentLocation[1] + offsetY.toFloat()
        }

        container.addView(lottieView, ViewGroup.LayoutParams(size, sizeHeight))

        return lottieView
    }

    /**
     * Holds only the latest view; each showFinger call overwrites it.
     */
    var animationView: LottieAnimationView? = null

    init {
        owner.lifecycle.ooO00ooO(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.oOo000oo()
    }

    /**
     * Does nothing for null or for a view whose parent is not a ViewGroup.
     */
    fun detachFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }

    companion object {
        /** [FingerHelper.showFinger] in its static call form: [scale] is the finger size, [mask] the defaults flag. */
        @JvmStatic
        fun showFinger(helper: FingerHelper, container: ViewGroup, targetView: View, offsetX: Int = 0, offsetY: Int = 0, scale: Float = 60f, mask: Int = 0): View =
            helper.showFinger(container, targetView, offsetX, offsetY, scale)
    }
}
