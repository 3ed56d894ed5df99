/*
 * Gives one shared, lazily created holder for the default MMKV store.
 */
package app.settings2

import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {
    // Use the MMKV default path
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        @JvmField
        val storeLazy = lazy { SettingsStore() }
    }
}
