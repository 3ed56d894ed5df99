/*
 * Moves the guide dialog forward one step and stores the already-incremented step as the counter.
 */
package app.album.ui.dialog

import android.view.View
import app.settings.SettingsStore

class NextPageClickListener(private val guideDialogFragment: GuideDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        guideDialogFragment.step++
        SettingsStore.Companion.instance.setCounter(guideDialogFragment.step)
    }
}
