/*
 * Adapts two plain lambdas to a confirm listener: delete() runs deleteAction and onCancel() runs
 * invokeAction, once per call.
 */
package app.gallery.actions

import app.album.ui.dialog.RecycledConfirmFragment

class DualCallbackAction(
    @JvmField val deleteAction: () -> Unit,
    @JvmField val invokeAction: () -> Unit
) : RecycledConfirmFragment.ConfirmListener {

    override fun delete() {
        deleteAction.invoke()
    }

    override fun onCancel() {
        invokeAction.invoke()
    }
}
