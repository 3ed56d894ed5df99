/*
 * Handles the confirming button of the close dialog. It records the lock time with false, runs an
 * install check for the fragment, and finishes the host activity only when it is a
 * LockScreenActivity.
 */
package app.ad.popup

import android.content.DialogInterface
import app.lock.screen.LockManager
import codec.StringDecoder
import lockscreen.ui.LockScreenActivity
import util.install.AppInstallChecker

/** Dialog button listener that ends the lock screen activity. */
class FinishActivityListener(@JvmField val fragment: EmptyScreenFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        LockManager.recordLockTime(false)
        AppInstallChecker.check(fragment, StringDecoder.decode(byteArrayOf(), 216))
        (fragment.activity as? LockScreenActivity)?.let { hostAct ->
            hostAct.finish()
            // Zero for both animations removes the exit transition, so the lock screen disappears
            // at once.
            hostAct.overridePendingTransition(0, 0)
        }
    }
}
