// Publishes the latest state of a running job (e.g. the junk scan) to its observers.
package common.reactive

import androidx.lifecycle.MutableLiveData

class StatePublisher<T> : MutableLiveData<T>() {

    fun publish(value: T) = postValue(value)

    /** The same, under the name the junk scan (JunkScanCoroutine) calls. */
    fun post(value: T) = publish(value)
}
