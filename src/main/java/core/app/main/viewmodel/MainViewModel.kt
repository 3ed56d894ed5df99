package core.app.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseViewModel

/** The main tabbed shell's view model: the base finish/loading events only. */
class MainViewModel : BaseViewModel()

class MainViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(MainViewModel::class.java)) { modelClass.name }
        return MainViewModel() as T
    }
}
