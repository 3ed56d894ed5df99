package app.album.ui.dialog

import android.view.View
import app.navigation.router.core.launcher.Router
import app.runtime.text.decoding.core.ByteStringDecoder
import app.settings.SettingsStore

/**
 * Navigates to a route, advances the guide step, stores it and dismisses the dialog.
 */
class NavigateDismissClickListener(val fragment: GuideDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        Router.instance().build(ByteStringDecoder.decode(byteArrayOf(), 193)).navigation()
        fragment.step = fragment.step + 1
        SettingsStore.instance().setCounter(fragment.step)
        fragment.dismiss()
    }
}
