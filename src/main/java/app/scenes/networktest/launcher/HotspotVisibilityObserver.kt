/*
 * Shows or hides the fragment's hint text in response to an observed Boolean, re-reading the
 * binding each time instead of caching the view.
 */
package app.scenes.networktest.launcher

import android.view.View
import app.util.runtime.impl.StringBuilderDecoder
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import androidx.lifecycle.Observer

class HotspotVisibilityObserver<T>(@JvmField val fragment: WifiApFragment) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        if (StringBuilderDecoder.evaluate(byteArrayOf(-108, -32), 253, t)) {
            val tipTextView = WifiApFragment.getBinding(fragment).content.hintText
            tipTextView.visibility = View.VISIBLE
        } else {
            val tipTextView = WifiApFragment.getBinding(fragment).content.hintText

            // Only a visible hint is switched to INVISIBLE, which keeps its layout space; a GONE
            // hint stays GONE.
            if (tipTextView.visibility == View.VISIBLE) {
                val tipTextView = WifiApFragment.getBinding(fragment).content.hintText
                tipTextView.visibility = View.INVISIBLE
            }
        }
    }

}
