/*
 * Handles the allow button: opens the app's system settings, stores a decoded value under the
 * fragment's key in KvStore, then dismisses the dialog.
 */
package app.permission.dialog

import android.view.View
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import app.scenes.system.settings.SettingsLauncher
import lib.crypto.XorCipher

class AllowClickListener(@JvmField val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        SettingsLauncher.openAppSettings()
        // The key must already be set by show(); if it is null, the !! throws before anything is
        // stored.
        KvStore.storeValue(fragment.key!!, XorCipher.decodeString(byteArrayOf(), 81))
        fragment.dismiss()
    }
}
