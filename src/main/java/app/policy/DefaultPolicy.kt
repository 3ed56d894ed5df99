package app.policy

import app.gate.AlwaysOpenGate

/** The lock-screen host ActivityLauncher opens while the device is unlocked: the same pages, not over the keyguard. */
class DefaultPolicy : AlwaysOpenGate() {
    override val overKeyguard: Boolean = false
}
