package app.ui.base

import androidx.lifecycle.ViewModel
import app.util.tuple.EmptyValue
import o00OOO0O.oo0O0o00.o0OOooO0_2

abstract class BaseViewModel : ViewModel() {
    /**
     * finish
     */
    val finishEvent = o0OOooO0_2<Boolean>()
    val loadingEvent = o0OOooO0_2<EmptyValue>()

    /** Frees what the model holds; runs when the model is cleared. */
    open fun release() {}

    override fun onCleared() {
        release()
    }


}
