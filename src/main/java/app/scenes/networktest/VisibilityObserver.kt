/*
 * Shows the fragment's status text on a true value and otherwise hides it while keeping its layout
 * space; the value must be a Boolean.
 */
package app.scenes.networktest

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T>(
    private val owner: NetworkTestFragment
) : Observer<T> {
    
    override fun onChanged(value: T) {
        when (value as Boolean) {
            true -> NetworkTestFragment.requireBinding(owner).includedBinding.statusText.visibility = View.VISIBLE
            else -> if (NetworkTestFragment.requireBinding(owner).includedBinding.statusText.visibility == View.VISIBLE) {
                // Reached only when the view is currently VISIBLE, so a GONE status text stays
                // GONE.
                NetworkTestFragment.requireBinding(owner).includedBinding.statusText.visibility = View.INVISIBLE
            }
        }
    }
}
