// Stand-in for the popup SDK's open page (lib.popup.sdk, not served by any registry): a page with nothing
// of its own to show; once it is shown it tells its listener that the popup goes on.
package lib.popup.sdk.scenes.ui.popup.open

import androidx.fragment.app.Fragment
import app.adapt.model.ActionCallback

class OpenFragment : Fragment() {

    var listener: ActionCallback<Fragment, Boolean>? = null

    override fun onResume() {
        super.onResume()
        val done = listener ?: return
        listener = null
        view?.post { done.invoke(this, true) } ?: done.invoke(this, true)
    }
}
