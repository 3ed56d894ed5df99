/*
 * Handles the confirm button: stores a decoded value under the fragment's key in KvStore and
 * dismisses the dialog, without opening settings.
 */
package app.permission.dialog

import android.view.View
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import lib.crypto.XorCipher

class ConfirmClickListener(@JvmField val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        KvStore.storeValue(fragment.key!!, XorCipher.decodeString(byteArrayOf(), 240))
        fragment.dismiss()
    }
}
