/*
 * Stores count plus one under CounterPrefs.countKey: immediate stores 1, and otherwise a stored 4
 * (default 0) becomes 5.
 */
package app.lock.screen

import app.base.core.data.prefs.store.PreferenceHub
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.oOOooO0o

suspend fun delayCoroutine(immediate: Boolean) {
    val count: Int = if(immediate) {
        0
    } else {
        PreferenceHub.store().getInt(CounterPrefs.countKey, 0).oOOooO0o()
    }
    PreferenceHub.store().putInt(CounterPrefs.countKey, count + 1).oOOooO0o()
}
