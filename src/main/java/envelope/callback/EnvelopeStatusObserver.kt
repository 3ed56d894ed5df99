/*
 * Reacts to a value cast to Boolean? by changing the envelope views: when the check passes it
 * marks the envelope shown and reveals its text view; otherwise it hides the envelope root, but
 * only while that text is visible.
 */
package envelope.callback

import android.view.View
import app.strings.check.util.Analytics
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects
import androidx.lifecycle.Observer

class EnvelopeStatusObserver<T>(val fragment: EnvelopeTestFragment) : Observer<T> {
    override fun onChanged(value: T) {
        value as Boolean?
        if (Analytics.check(byteArrayOf(), 10, value)) {
            fragment.viewModel.isEnvelopeShown = true
            Objects.requireNonNull(fragment)
            with(fragment.binding.envelope.textView) {
                visibility = View.VISIBLE
            }
        } else {
            // 文本可见时，隐藏信封布局
            if (fragment.binding.envelope.textView.visibility == View.VISIBLE) {
                // INVISIBLE keeps the root's layout space, and isEnvelopeShown is left unchanged
                // in this branch.
                with(fragment.binding.envelope.root) {
                    visibility = View.INVISIBLE
                }
            }
        }
    }
}
