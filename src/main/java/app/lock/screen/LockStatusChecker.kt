package app.lock.screen

import android.app.KeyguardManager
import android.content.Context
import app.base.holder.ComponentHolder

/** Whether the device is locked (the keyguard shows), which picks the lock-screen host to open. */
object LockStatusChecker {
    @JvmStatic
    fun isLocked(): Boolean {
        val app = ComponentHolder.baseAppComponent.application()
        val keyguard = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        return keyguard?.isKeyguardLocked ?: false
    }
}
