package app.framework.common.kit.mvvm.livedata

import androidx.lifecycle.MutableLiveData

/** Live data of a [Resource]. */
class ResourceLiveData<T> : MutableLiveData<Resource<T>>() {
    fun getResource(): Resource<T>? = value

    fun setResource(resource: Resource<T>) {
        value = resource
    }
}
