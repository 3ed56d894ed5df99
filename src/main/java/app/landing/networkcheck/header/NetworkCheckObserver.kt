package app.landing.networkcheck.header

import android.view.View
import androidx.lifecycle.Observer
import support.text.StringBuilderDecoder

class NetworkCheckObserver<T>(val fragment : NetworkCheckFragment) : Observer<Boolean?> {
    // Marks the scan as finished and shows the link, otherwise hides the header once the link is visible
    override fun onChanged(show : Boolean?) {
        if (StringBuilderDecoder.checkFlag(byteArrayOf(46, 90), 71, show)) {
            fragment.networkViewModel.scanFinished = true
            fragment.requireBinding().header.linkText.visibility = View.VISIBLE
        } else {
            if (fragment.requireBinding().header.linkText.visibility == View.VISIBLE) {
                fragment.requireBinding().header.root.visibility = View.INVISIBLE
            }
        }
    }
}
