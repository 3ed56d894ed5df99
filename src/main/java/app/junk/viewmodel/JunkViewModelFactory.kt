package app.junk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the junk scene's [JunkViewModel]. */
class JunkViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(JunkViewModel::class.java)) { modelClass.name }
        return JunkViewModel() as T
    }
}
