/*
 * Builds ToolsViewModel instances backed by a new ToolItemProvider and rejects every other
 * requested class with an IllegalArgumentException.
 */
package app.scenes.model.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.tools.provider.ToolItemProvider
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ToolsViewModelFactory : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches ViewModel itself or any supertype of ToolsViewModel.
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            return ToolsViewModel(
                ToolItemProvider()
            ) as T
        }
        throw IllegalArgumentException(ooOOoO0_2.oOOooo00(byteArrayOf(), 177))
    }
}
