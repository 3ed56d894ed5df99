package app.core.device.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The state of the remotely switched features at launch: [state] gets a new value each time the
 * flags are (re)loaded, so pages waiting for them (the splash) can go on.
 */
class FeatureFlags private constructor() {

    private val mutableState = MutableLiveData<Map<String, Boolean>>()

    val state: LiveData<Map<String, Boolean>> get() = mutableState

    fun isEnabled(name: String): Boolean = mutableState.value?.get(name) == true

    /** Publishes freshly loaded flags. */
    fun update(flags: Map<String, Boolean>) {
        mutableState.postValue(HashMap(flags))
    }

    companion object {
        private val shared by lazy { FeatureFlags() }

        @JvmStatic
        fun getInstance(): FeatureFlags = shared
    }
}
