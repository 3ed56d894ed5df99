package runtime.state

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Holds the current state of an item and tells its observers when it changes. */
open class ItemStateHolder<T> : MutableLiveData<T>() {

    /** Sets the state: at once on the main thread, else posted to it. */
    fun update(state: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = state else postValue(state)
    }

    /** The current state, null before the first one. */
    fun currentList(): T? = value

    /** The current state, null before the first one (the registries' name). */
    fun current(): T? = value

    /** The state as a read-only LiveData. */
    fun liveData(): LiveData<T> = this
}
