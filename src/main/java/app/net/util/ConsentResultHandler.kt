/*
 * Turns a consent result into stored state and a boolean for the callback. An accepted result
 * stores one value and reports true. A rejected one sets a preference flag, stores a value and
 * reports false. Any other result does the same bookkeeping, reports false and then shows a
 * permission dialog through the activity's support fragment manager.
 */
package app.net.util

import androidx.fragment.app.FragmentActivity
import app.consent.model.ConsentResult
import app.permission.dialog.PermissionDialogFragment
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import app.storage2.PreferenceStore
import app.strings.codec.bytes.decoder.ByteStringDecoder
import codec.text.XorCipher
import reactive.stream.core.functions.Consumer

/**
 * T is nominal only: accept casts every result to ConsentResult, so any other runtime type throws
 * ClassCastException.
 */
class ConsentResultHandler<T : Any>(
    @JvmField val callback: (Boolean) -> Unit,
    @JvmField val activity: FragmentActivity
) : Consumer<T> {

    override fun accept(result: T) {
        when {
            (result as ConsentResult).accepted -> {
                KvStore.storeValue(
                    ByteStringDecoder.decode(byteArrayOf(), 169),
                    XorCipher.decode(byteArrayOf(), 26)
                )
                callback(true)
            }

            // Checked only when accepted is false, so accepted wins if both flags are set.
            result.rejected -> {
                PreferenceStore.put(XorCipher.decode(byteArrayOf(), 27), true)
                KvStore.storeValue(
                    XorCipher.decode(byteArrayOf(), 11),
                    XorCipher.decode(byteArrayOf(), 142)
                )
                callback(false)
            }

            else -> {
                PreferenceStore.put(ByteStringDecoder.decode(byteArrayOf(), 1), true)
                KvStore.storeValue(
                    ByteStringDecoder.decode(byteArrayOf(), 20),
                    XorCipher.decode(byteArrayOf(), 195)
                )
                // The callback receives false before the dialog is shown.
                callback(false)
                // Neither granted nor rejected: show the permission dialog
                val permDialogFragment = PermissionDialogFragment.newInstance(
                    XorCipher.decode(byteArrayOf(), 126),
                    XorCipher.decode(byteArrayOf(), 199)
                )
                val supportFragmentManager = activity.supportFragmentManager
                permDialogFragment.show(
                    supportFragmentManager,
                    XorCipher.decode(byteArrayOf(), 141),
                    activity.toString()
                )
            }
        }
    }
}
