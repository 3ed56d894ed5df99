// androidx.lifecycle.MutableLiveData under its obfuscated name, with the short member names the
// callers use: oooOO posts a value, oO00OO0O sets it, oOo000oo reads it.
package o00OOO0O.oo0O0o00

import androidx.lifecycle.MutableLiveData

open class o0OOooO0_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun oooOO(value: T) = postValue(value)

    fun oO00OO0O(value: T) = setValue(value)

    fun oOo000oo(): T? = getValue()
}
