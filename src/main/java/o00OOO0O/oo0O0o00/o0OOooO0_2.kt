// androidx.lifecycle.MutableLiveData under its obfuscated name, with the short member names the
// callers use: oooOO posts a value, oO00OO0O sets it, oOo000oo reads it, o0oo0ooo observes it.
package o00OOO0O.oo0O0o00

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class o0OOooO0_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun oooOO(value: T) = postValue(value)

    fun oO00OO0O(value: T) = setValue(value)

    fun oOo000oo(): T? = getValue()

    fun o0oo0ooo(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
