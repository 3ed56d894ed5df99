/*
 * Holds one process-wide BiFunction slot that builds a Fragment from an Int and a CacheEntry; it
 * must be assigned before any read.
 */
package app.fragment.launch

import ads.config.naming.AppSettings
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiFunction

class FragmentCache {

    class CacheEntry(
        val request: AppSettings,
        val preload: Boolean,
        val force: Boolean,
    ){
        var valid: Boolean = false
    }

    companion object {

        /**
         * Reading this before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var cache: BiFunction<Int, CacheEntry, Fragment>
    }
}
