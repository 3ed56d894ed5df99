// oooOO: the short name the cool-down code uses to post a LiveData value.
package app.cooldown.view

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.oooOO(value: T) = postValue(value)
