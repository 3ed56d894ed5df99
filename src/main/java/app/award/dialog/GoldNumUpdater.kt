/*
 * Pushes the award fragment's goldAmount into its gold view, reading the value when run rather
 * than when built.
 */
package app.award.dialog

import com.app.lib.common.databinding.AwardDialogBinding

class GoldNumUpdater(val fragment: AwardDialogFragment) : Runnable {
  override fun run() {
    val binding = fragment.binding as AwardDialogBinding
    binding.goldView.setGoldNum(fragment.goldAmount)
  }
}
