/*
 * Reacts to a FlyAnimHelper animation on behalf of a MirorioFragment. When the animation starts,
 * it hides the cover image and, if sfxEnabled is set, clicks the scratch button; animation end and
 * per-frame updates do nothing.
 */
package app.mirorio.ui

import android.animation.Animator
import android.view.View
import app.lottery.anim.FlyAnimHelper
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioAnimatorListener(val fragment: MirorioFragment) : FlyAnimHelper.AnimListener {
  override fun onAnimationStart(animation: Animator)                {
    // INVISIBLE keeps the cover's layout space, unlike GONE, so the surrounding layout does not
    // shift.
    fragment.getViewBinding().binding.coverImage.visibility = View.INVISIBLE
    if (fragment.sfxEnabled) {
      fragment.getViewBinding().binding.scratchButton.performClick()
    }
  }
  override fun onAnimationEnd(animation: Animator) {

  }
  override fun update(animValue: Float) {

  }
}
