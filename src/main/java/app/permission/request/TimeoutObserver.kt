/*
 * Observer that runs a checked NetworkChecker refresh for every emitted value, including null.
 */
package app.permission.request

import androidx.lifecycle.Observer
import lib.strings.XorCipher

internal class TimeoutObserver<T>(private val owner: NetworkChecker) : Observer<T> {
    override fun onChanged(value: T) {
        owner.refresh(XorCipher.decode(byteArrayOf(), 18), false)
    }
}
