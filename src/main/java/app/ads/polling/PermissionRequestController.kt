package app.ads.polling

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.adapt.model.ApiResult
import app.adapt.model.ResultConsumer

/**
 * State of an outside-app popup scene, shared by its pages (activity scope): the event parameters,
 * the task rows, the row that changed last and the final outcome.
 */
class PermissionRequestController : ViewModel() {
    /** Parameters sent with the scene's events. */
    val stateParams = HashMap<String, String>()

    /** The task rows in order. */
    val pendingEvents = MutableLiveData<List<Any>>()

    /** Index of the row whose state changed last. */
    val attempts = MutableLiveData<Int>()

    /** The outcome once the tasks are done: data = true when it succeeded. */
    val granted = MutableLiveData<ApiResult<Boolean>>()

    /** How the scene's pre page looks: set by the popup item that opens the scene. */
    var settings: PopupSettings = PopupSettings()

    /** The pre page's timing: set with [settings]. */
    var state: PopupState = PopupState()

    /** The popup item that opened the scene (the pre-install guide reads its installed app); null before. */
    var item: app.registry.items.RegistryItem? = null

    private val outcomeObservers = ArrayList<Observer<ApiResult<Boolean>>>()

    /** Hands every outcome ([granted]) to [consumer] as a Boolean. */
    fun bind(consumer: ResultConsumer<Any>) {
        val observer = Observer<ApiResult<Boolean>> { consumer.accept(it.data == true) }
        outcomeObservers += observer
        granted.observeForever(observer)
    }

    override fun onCleared() {
        outcomeObservers.forEach { granted.removeObserver(it) }
        outcomeObservers.clear()
    }
}
