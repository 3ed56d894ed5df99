/*
 * Handles an integer scratch result for a MirorioFragment. A result of -1 loads a
 * RedPacketSuccessFragment built with the stored progress through the scratch controller's
 * loadWithRetry, then shows a reward ad and refreshes progress. Any other value clicks the scratch
 * button when sfxEnabled is set and then refreshes progress.
 */
package app.mirorio.ui

import app.award.dialog.RedPacketSuccessFragment
import app.util.ByteStringDecoder
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchResultLambda(val fragment: MirorioFragment, val progress: Float) :
  (Int) -> Unit {
  override fun invoke(result: Int) {
    if (result == -1) {
      fragment.getScratchController().loadWithRetry(RedPacketSuccessFragment.FACTORY.newInstance(
          progress), fragment.parentFragmentManager,
          ByteStringDecoder.decode(byteArrayOf(), 109)) {
          with(fragment) {
          showRewardAd()
          updateScratchProgress()
        }
        }
    } else {
      if (fragment.sfxEnabled) fragment.getViewBinding().binding.scratchButton.performClick()
      fragment.updateScratchProgress()
    }
  }
}
