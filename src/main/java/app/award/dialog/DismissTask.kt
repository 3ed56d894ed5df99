/*
 * Sets result -2 on the award dialog, then dismisses it, allowing state loss.
 */
package app.award.dialog

class DismissTask(private val dialog: AwardDialogFragment) : Runnable {

    override fun run() {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
