package app.scenes.task.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.scenes.ViewModelStoreAccess

internal val ViewModelStore.mMap
    get() = ViewModelStoreAccess.viewModels(this)

internal fun ViewModel.onCleared() = ViewModelStoreAccess.cleared(this)
