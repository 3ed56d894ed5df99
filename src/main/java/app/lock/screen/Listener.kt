/*
 * Callback contract for start, stop, resume, visibility change and error notifications.
 */
package app.lock.screen

interface Listener {
    fun onStart()
    fun onStop()
    fun onVisibilityChanged(isVisible: Boolean)
    fun onResume()
    fun onError(error: Throwable)
}
