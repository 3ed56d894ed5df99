// The calls the recycle-bin page makes under other names: the view model store's map and the
// factory's create (as the clean pages make them), and the shared selection store's instance.
package app.gallery.recycled

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.gallery.task.JobManager
import app.scenes.ViewModelStoreAccess

internal val ViewModelStore.ooO00ooO
    get() = ViewModelStoreAccess.viewModels(this)

internal fun <T : ViewModel> ViewModelProvider.Factory.ooO00ooO(modelClass: Class<T>): T = create(modelClass)

internal fun ViewModel.ooOOoO0() = ViewModelStoreAccess.cleared(this)

/** onRequery for the view model found under the key (none: nothing to requery). */
internal fun o00OOO0O.oo0O0o00.o0oOOooO.ooOOoO0_2.oOOo0OO0(viewModel: ViewModel?) {
    if (viewModel != null) oOOo0OO0(viewModel)
}

/** The one selection store of the recycle bin (the items ticked on its pages). */
internal fun JobManager.Companion.getInstance(): JobManager = instance
