/*
 * Base view model that holds a ValueCache of disposables and a holder of UiEvent values observed
 * by fragments. launchBlock starts the block in viewModelScope and hands it, with the optional
 * error handler and the scope, to launchCoroutine. onCleared logs and then clears the store.
 */
package app.base.viewmodel.event

import android.util.Log
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.Disposable
import async.core.common.cache.ValueCache
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.viewModelScope
import support.lifecycle.ItemStateHolder
import androidx.lifecycle.ViewModel
import support.text.XorCipher

open class BaseViewModel : ViewModel() {

    val store = ValueCache()
    val events = ItemStateHolder<UiEvent>()
    fun launchBlock(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit
    ) {
        viewModelScope.launch(context) {
            launchCoroutine(this@BaseViewModel, { block() }, onError, this)
        }
    }

    /**
     * Adds the disposable to store, so the store.clear() call in onCleared covers it.
     */
    fun dispatch(action: Disposable) {
        store.put(action)
    }

    override fun onCleared() {
        Log.i(this.javaClass.simpleName, XorCipher.decode(byteArrayOf(), 51))
        store.clear()
    }

}
