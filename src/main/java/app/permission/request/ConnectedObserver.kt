/*
 * LiveData observer that asks the NetworkChecker for a refresh, with its checks kept, whenever a
 * non-null ApiResult arrives.
 */
package app.permission.request

import androidx.lifecycle.Observer
import app.adapt.model.ApiResult
import lib.text.codec.ByteStringDecoder

internal class ConnectedObserver<T>(private val owner: NetworkChecker) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as ApiResult<*>?) != null) {
            owner.refresh(ByteStringDecoder.decode(byteArrayOf(), 18), false)
        }
    }
}
