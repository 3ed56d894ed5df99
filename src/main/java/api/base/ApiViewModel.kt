package api.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Api层ViewModel
 */
open class ApiViewModel : ViewModel() {

    /** Frees what the model holds; runs when the model is cleared (as app.ui.base.BaseViewModel). */
    open fun release() {}

    override fun onCleared() {
        release()
    }

    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
