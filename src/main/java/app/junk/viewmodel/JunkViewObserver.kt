package app.junk.viewmodel

import androidx.lifecycle.Observer
import app.ui.toast.ToastUtils

/**
 * Follows the scene's ad load on the junk scene page: once it has loaded, the junk task list goes to
 * the scene's task list view; when it fails the page tells so and closes.
 */
class JunkViewObserver(private val page: JunkScenesFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            page.mModel.sceneData.update(page.getJunkViewModel().createSceneGroup())
        } else {
            ToastUtils.showToast("Load failure")
            page.requireActivity().finish()
        }
    }
}
