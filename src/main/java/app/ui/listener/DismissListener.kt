/*
 * Callback pair signalling that something was shown or dismissed.
 */
package app.ui.listener

interface DismissListener {
    fun onDismiss()
    fun onShow()
}
