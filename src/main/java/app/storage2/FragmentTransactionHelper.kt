/*
 * Shows a fragment through a transaction object built from the FragmentManager. Before doing so,
 * it logs the fragment and the container id twice through CacheConfig.
 */
package app.storage2

import androidx.fragment.app.Fragment
import lib.strings.StringDecoder
import androidx.fragment.app.FragmentManager
import o00OOO0O.oo00OO0o.oOo000oo.ooO00ooO

object FragmentTransactionHelper {
    init {
        StringDecoder.decodeString(byteArrayOf(),212)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment,containViewId:Int,tag:String) {

        CacheConfig.info(
            StringDecoder.decodeString(byteArrayOf(),254),
            StringDecoder.decodeString(byteArrayOf(),18) + fragment +  StringDecoder.decodeString(byteArrayOf(),25)+ containViewId
        )
        CacheConfig.info(
            StringDecoder.decodeString(byteArrayOf(),158),
            StringDecoder.decodeString(byteArrayOf(),45) + fragment + StringDecoder.decodeString(byteArrayOf(),140) + containViewId
        )
        val transaction = ooO00ooO(fragmentManager)
        // A fragment that is already added goes to oOOooO0o. Otherwise oooOO receives the
        // container id and the tag, with an empty tag passed as null.
        if (fragment.isAdded) {
            transaction.oOOooO0o(fragment)
        } else {
            if (tag.isEmpty()) {
                transaction.oooOO(containViewId, fragment, null)
            } else {
                transaction.oooOO(containViewId, fragment, tag)
            }

        }

        // oO0o0OOO is called last, whichever branch ran.
        transaction.oO0o0OOO()
    }
}
