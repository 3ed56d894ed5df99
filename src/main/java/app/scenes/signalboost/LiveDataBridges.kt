// The short MutableLiveData member names StartCheckCoroutine uses (as o0OOooO0_2 has them).
package app.scenes.signalboost

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.oooOO(value: T) = postValue(value)

fun <T> MutableLiveData<T>.oOo000oo(): T? = value
