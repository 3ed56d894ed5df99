/*
 * An Int callback that ignores its argument. It shows the reward ad, then refreshes scratch
 * progress.
 */
package app.mirorio.ui

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioRetryAction(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.showRewardAd()
        fragment.updateScratchProgress()
    }
}
