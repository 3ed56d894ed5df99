/*
 * Callback that receives the new boolean enabled flag on a state change.
 */
package app.sdk.config.listener

interface ChangeCallback {
    fun onStateChanged(enable:Boolean)
}
