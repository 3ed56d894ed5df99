package app.cache.expiry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The debug console's state: [dialogTask] tells whether the debug marker (DebugFlagStore) is set;
 * [syncData] reads it again off the main thread ([SyncDataSuspendLambda]).
 */
class ConsoleViewModel : ViewModel() {

    /** The debug switch as the console shows it. */
    class DebugSwitch : MutableLiveData<Boolean>() {
        fun show(enabled: Boolean) = postValue(enabled)
    }

    val dialogTask = DebugSwitch()

    fun syncData() {
        viewModelScope.launch(Dispatchers.IO) { SyncDataSuspendLambda(this@ConsoleViewModel).invoke(this) }
    }
}
