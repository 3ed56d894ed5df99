// The short MutableLiveData member name NewsStateHolder uses.
package app.ad.popup

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.oooOO(value: T) = postValue(value)
