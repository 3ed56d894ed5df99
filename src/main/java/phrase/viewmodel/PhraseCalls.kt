package phrase.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.event.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The quiz view model's calls under their short names.

internal fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

internal fun BaseViewModel.launch(task: LoadPhrasesCoroutine): Job = viewModelScope.launch { task.load() }

internal fun BaseViewModel.launch(task: AltJsonKey): Job = viewModelScope.launch { task.run() }

internal fun <T> MutableLiveData<T>.oooOO(value: T) = postValue(value)

internal fun <T> MutableLiveData<T>.currentSelection(): T? = value

internal fun <T> MutableLiveData<T>.select(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}
