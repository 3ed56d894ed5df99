/*
 * Keeps a mutable SyncState summary plus the observable holder it is published through; the
 * companion's init makes a StringDecoder call once, when the companion is first initialized.
 */
package ooOOoO0.oOooooO.oo00o000.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseViewModel
import app.model.SyncState
import app.support.text.codec.internal.StringDecoder
import o00OOO0O.oo0O0o00.o0OOooO0_2

open class CleanViewModel : BaseViewModel() {


    val cleanLiveData = o0OOooO0_2<SyncState>()
    /**
     * GroupObserver resets and refills this object in place before publishing it.
     */
    var summary = SyncState()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CleanViewModel() as T
        }
    }
}
