/*
 * Writes two info log lines with the fragment and its target container id. It then calls ooO00ooO
 * on the given FragmentManager and runs on that result one of two calls, depending on whether the
 * fragment is already added. It always finishes with oO0o0OOO.
 */
package app.assets

import android.util.Log
import androidx.fragment.app.Fragment
import app.text.decoding.StringDecoder
import lib.strings.StringCipher
import androidx.fragment.app.FragmentManager
import o00OOO0O.oo00OO0o.oOo000oo.ooO00ooO

object FragmentLogger {

    init {
        StringDecoder.decode(byteArrayOf(), 31)
    }

    fun showFragment(transaction: FragmentManager, fragment: Fragment, target: Int, tag: String) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 174),
            StringDecoder.decode(byteArrayOf(), 157) + fragment + StringCipher.decode(byteArrayOf(), 137) + target
        )
        Log.i(
            StringCipher.decode(byteArrayOf(), 181),
            StringDecoder.decode(byteArrayOf(), 177) + fragment + StringDecoder.decode(byteArrayOf(), 58) + target
        )
        ooO00ooO(transaction).run {
            if (fragment.isAdded) {
                oOOooO0o(fragment)
            } else if (tag.isEmpty()) {
                oooOO(target, fragment, null)
            } else {
                oooOO(target, fragment, tag)
            }
            oO0o0OOO()
        }
    }

}
