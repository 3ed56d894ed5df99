/*
 * Handles the exit dialog's negative button: it records a lock time with false, tracks an event
 * against the fragment, then finishes the host activity with no transition.
 */
package app.charging.ui

import android.content.DialogInterface
import app.lock.screen.LockManager
import core.base.activity.FinishableActivity
import core.strings.StringDecoder
import core.util.ext.AppInstallChecker

class CloseActivityClickListener(private val fragment: ChargingFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        LockManager.recordLockTime(false)
        AppInstallChecker.trackEvent(fragment, StringDecoder.decodeString(byteArrayOf(), 73))
        when (val activity = fragment.activity) {
            is FinishableActivity -> {
                activity.finish()
                // Passing 0 for both animations suppresses the exit transition; a host that is not
                // a FinishableActivity stays open.
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
