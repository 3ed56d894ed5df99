package app.fragment.launch

import ads.config.naming.AppSettings
import androidx.fragment.app.Fragment
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.oOooooO

class FragmentCache {

    class CacheEntry(
        val request: AppSettings,
        val preload: Boolean,
        val force: Boolean,
    ){
        var valid: Boolean = false
    }

    companion object {

        lateinit var cache: oOooooO<Int, CacheEntry, Fragment>
    }
}
