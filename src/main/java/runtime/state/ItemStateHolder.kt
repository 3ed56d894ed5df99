package runtime.state

import androidx.lifecycle.MutableLiveData

/** Holds the current state of an item and tells its observers when it changes. */
open class ItemStateHolder<T> : MutableLiveData<T>()
