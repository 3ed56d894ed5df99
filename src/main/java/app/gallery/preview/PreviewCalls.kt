// The calls the preview page makes under other names: the view model store's map, and the clearing
// of a view model that another replaced in the store.
package app.gallery.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.scenes.ViewModelStoreAccess

internal val ViewModelStore.map: java.util.HashMap<String, ViewModel>
    get() = ViewModelStoreAccess.viewModels(this)

internal fun ViewModel.onCleared() = ViewModelStoreAccess.cleared(this)

/** The event dispatcher, as the preview page reaches it. */
internal val app.cache.debug.EventDispatcher.instance: app.cache.debug.EventDispatcher get() = this
