/*
 * Listener with the same boolean state-change method as ChangeCallback, unrelated by type.
 */
package app.sdk.config.listener

interface StateListener{
    fun onStateChanged(enable:Boolean)
}
