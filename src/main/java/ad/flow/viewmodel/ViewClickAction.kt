/*
 * Click handler that dismisses and finishes the given unlock fragment on any click.
 */
package ad.flow.viewmodel

import android.view.View

class ViewClickAction(private val item: UnlockAdVideoFragment): (View) -> Unit {

    override fun invoke(view: View) {
        val tag = UnlockAdVideoFragment.logTag
        item.dismissAndFinish()
    }
}
