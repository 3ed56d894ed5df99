/*
 * Handles clicks on the close view by reporting CLOSE to the fragment's callback, then closing its
 * host page.
 */
package ad.flow.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(private val fragment: AdCloseFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.closeCallback.accept(AdStatus.CLOSE)
        AdCloseFragment.Companion.closeFragment(fragment)
    }
}
