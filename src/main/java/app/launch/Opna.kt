package app.launch

/**
 * A screen the lock-screen code can close after a delay (see app.lock.screen.delayedFinish):
 * activities implement it, and their own finish() does the closing.
 */
interface Opna {
    fun finish()
}
