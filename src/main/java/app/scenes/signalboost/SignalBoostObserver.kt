/*
 * Reacts to a Boolean flag. On true it records adLoaded on the fragment's boost model and shows
 * the text view. On false it hides the whole root, but only if the text view is already visible.
 */
package app.scenes.signalboost

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer

class SignalBoostObserver<T>(private val fragment: SignalBoostFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        // The unchecked cast means any non-Boolean value throws ClassCastException.
        val isFinished: Boolean = t as Boolean
        if (isFinished) {
            fragment.getBoostModel().adLoaded = true
            val boostBinding = fragment.viewBinding
            val textView: TextView = boostBinding.binding.textView
            textView.setVisibility(View.VISIBLE)
        }
        else {
            val boostBinding = fragment.viewBinding
            val textView: TextView = boostBinding.binding.textView
            val isVisible: Int = textView.getVisibility()
            if (isVisible == View.VISIBLE) {
                val boostBinding = fragment.viewBinding
                val root: View = boostBinding.binding.root
                root.setVisibility(View.INVISIBLE)
            }

        }
    }
}
