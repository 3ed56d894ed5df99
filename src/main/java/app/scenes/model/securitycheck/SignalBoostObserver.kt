/*
 * Reacts to observed values: a value equal to true shows the included text view, and anything else
 * hides the whole included layout while that view is visible.
 */
package app.scenes.model.securitycheck

import android.view.View
import androidx.lifecycle.Observer

class SignalBoostObserver<T>(private val holder: SecurityCheckFragment) : Observer<T> {
    override fun onChanged(t: T) {
        if (t == true) {
            holder.binding.layoutInclude.textView.visibility = View.VISIBLE
        } else if (holder.binding.layoutInclude.textView.visibility == View.VISIBLE) {
            holder.binding.layoutInclude.root.visibility = View.INVISIBLE
        }
    }
}
