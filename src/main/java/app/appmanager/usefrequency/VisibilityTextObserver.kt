/*
 * Shows the host's size text with the view model's ad settings string when that string is
 * non-empty and contains neither of two decoded markers, and hides the text otherwise. The emitted
 * value is cast but not used in the decision.
 */
package app.appmanager.usefrequency

import android.view.View
import app.manager.AppManagerActivity
import common.strings.StringDecoder
import androidx.lifecycle.Observer

class VisibilityTextObserver(val host: AppManagerActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        var text = value as String?
        val notEmpty = !host.viewModel.adSettings.value.equals("")

        // A null ad settings value throws here because of the non-null assertion, so it must hold
        // a string before this observer fires.
        var containsFirst = host.viewModel.adSettings.value!!.contains(
            StringDecoder.ByteStringDecoder.decode(
                byteArrayOf(),
                217
            )
        )
        // The text is shown only when it is non-empty and contains neither decoded marker.
        if ((notEmpty and !containsFirst) and !host.viewModel.adSettings.value!!.contains(
                StringDecoder.ByteStringDecoder.decode(
                    byteArrayOf(),
                    83
                )
            )
        ) {
            host.sizeText.visibility = View.VISIBLE
            host.sizeText.text = host.viewModel.adSettings.value
        } else {
            host.sizeText.visibility = View.GONE
        }
    }
}
