// The name NewsStateObserver reads the lock-screen host's hidden strings by.
package app.charging.ui

import app.lockscreen.LockScreenActivity

/** The host's hidden string of [key]: its bytes are not in the code, so it decodes to nothing. */
internal fun LockScreenActivity.lookupString(key: Int): String = String(byteArrayOf())
