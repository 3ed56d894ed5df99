/*
 * Rx action that clears the owner fragment's loadDisposable when run.
 */
package app.feed.ui

import io.reactivex.rxjava3.functions.Action

class FieldClearer(val owner: TabNewsFeedFragment) : Action {
    override fun run() {
        owner.loadDisposable = null
    }
}
