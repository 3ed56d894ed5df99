package app.album.ui.dialog

import android.view.View
import app.navigation.router.core.launcher.Router
import app.runtime.text.decoding.core.ByteStringDecoder

/**
 * Navigates to a route and finishes the hosting activity from the guide dialog.
 */
class ExitClickListener(val fragment: GuideDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        Router.instance().build(ByteStringDecoder.decode(byteArrayOf(), 85)).navigation()
        fragment.requireActivity().finish()
    }
}
