package app.cleanup.tx.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.task.data.CleanEntry
import app.ui.base.BaseViewModel

/** View model of the Tencent clean page: [scanResult] holds the entries the scan found. */
class TxCleanViewModel : BaseViewModel() {
    val scanResult = MutableLiveData<List<CleanEntry>>()

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TxCleanViewModel() as T
    }
}
