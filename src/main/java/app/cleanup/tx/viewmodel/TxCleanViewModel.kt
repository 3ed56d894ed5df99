package app.cleanup.tx.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.task.data.CleanEntry
import ooOOoO0.oOooooO.oo00o000.model.CleanViewModel

/**
 * View model of the Tencent clean page: the page's clean model (the selection summary the page's
 * actions keep, CleanViewModel) and [scanResult], the entries the scan found.
 */
class TxCleanViewModel : CleanViewModel() {
    val scanResult = MutableLiveData<List<CleanEntry>>()

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TxCleanViewModel() as T
    }
}
