// The forms the security check page and its observer use: the page's binding, the scene model's
// ad state, the store lookups of the page's view models and the scene summary's setter.
package app.scenes.model.securitycheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.data.records.SceneItem
import app.scenes.ViewModelStoreAccess
import app.scenes.ads.loading.ScenesViewModel
import app.ui.binding.SecurityCheckBinding

val SecurityCheckFragment.binding: SecurityCheckBinding get() = mBinding as SecurityCheckBinding

/** Whether the scene's ad has loaded (null while it loads). */
val ScenesViewModel.sceneState get() = adLoaded

internal val ViewModelStore.mMap get() = ViewModelStoreAccess.viewModels(this)

/** Tells a view model replaced in its store that it is cleared. */
internal fun ViewModel.ooOOoO0() = ViewModelStoreAccess.cleared(this)

fun SceneItem.setSceneSummary(summary: CharSequence) {
    sceneSummary = summary
}
