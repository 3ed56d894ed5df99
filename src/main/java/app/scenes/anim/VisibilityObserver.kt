/*
 * Shows or hides parts of a ScenesFragment header as a Boolean value changes, working directly on
 * that fragment's binding.
 */
package app.scenes.anim

import android.view.View
import androidx.lifecycle.Observer
import app.support.helpers.strings.StringBuilderDecoder

class VisibilityObserver<T>(val fragment: ScenesFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // A non-null value that is not a Boolean throws ClassCastException here.
        val b = o as Boolean?
        if (StringBuilderDecoder.unbox(byteArrayOf(), 233, b)) {
            val headerText = fragment.binding.header.headerText
            // A true value reveals only the text and leaves the header root as it was.
            headerText.visibility = View.VISIBLE
        } else {
            val headerText = fragment.binding.header.headerText
            // The whole header is hidden only while its text is still shown
            if (headerText.visibility == View.VISIBLE)
                fragment.binding.header.root.visibility = View.INVISIBLE
        }
    }
}
