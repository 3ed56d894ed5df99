/*
 * Observes a Boolean value and sets the visibility of the owner fragment's emptyText: VISIBLE on
 * true, and on false INVISIBLE, but only if it is VISIBLE at that moment; any value that is not a
 * Boolean makes the cast throw.
 */
package app.junk.viewmodel

import android.view.View
import androidx.lifecycle.Observer

class JunkVisibilityObserver<T>(private val owner: JunkScenesFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val shouldShow = value as Boolean
        if (shouldShow) {
            JunkScenesFragment.getBindingOf(owner).binding.emptyText.visibility = View.VISIBLE
        } else if (JunkScenesFragment.getBindingOf(owner).binding.emptyText.visibility == View.VISIBLE) {
            JunkScenesFragment.getBindingOf(owner).binding.emptyText.visibility = View.INVISIBLE
        }
    }
}
