/*
 * Lazily builds the module and its AppInfoImpl on first access; baseComponent must be assigned
 * before being read.
 */
package app.info.di

import app.info.AppInfo
import app.info.di.impl.AppInfoImpl
import common.crypto.XorCipher

class AppInfoModule {
    companion object {
        init {
            XorCipher.decode(byteArrayOf(), 180)
        }

        @JvmField
        val moduleLazy = lazy { AppInfoModule() }
    }

    lateinit var baseComponent: AppInfo

    @JvmField
    val appInfoLazy: Lazy<AppInfo> = lazy { AppInfoImpl() }
}
