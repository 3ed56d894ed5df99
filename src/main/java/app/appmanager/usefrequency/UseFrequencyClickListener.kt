/*
 * Handles a tap by logging a screen event under a decoded label. It then asks the activity's pager
 * adapter which fragment is in front and calls uninstallSelected on the matching adapter from the
 * view model's progressMap. A missing entry makes the tap do nothing.
 */
package app.appmanager.usefrequency

import android.view.View
import app.strings.codec.internal.decoder.ByteStringDecoder
import app.tracking.EventTracker
import app.manager.AppManagerActivity

class UseFrequencyClickListener(private val presenter: AppManagerActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val location = ByteStringDecoder.decode(byteArrayOf(), 65)
        EventTracker.trackScreen(location)
        // Get the active fragment in the ViewPager
        val currentFragment = presenter.pagerAdapter?.primaryFragment
        // The keys are 1 for UseFrequencyFragment, which registers itself under 1, 2 for
        // FrequencyFragment, and 3 for any other page or a null fragment.
        when (currentFragment) {
            is UseFrequencyFragment -> {
                presenter.viewModel.progressMap[1]?.uninstallSelected()
                }
            is FrequencyFragment -> {
                presenter.viewModel.progressMap[2]?.uninstallSelected()
                    }
            else -> {
                presenter.viewModel.progressMap[3]?.uninstallSelected()

            }
        }
    }
}
