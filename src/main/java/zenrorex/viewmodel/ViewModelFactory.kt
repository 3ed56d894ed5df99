/*
 * Creates a ZenroRexViewModel when the requested class can hold one; for any other class it throws
 * IllegalArgumentException, with a message from ByteStringDecoder.
 */
package zenrorex.viewmodel

import app.util.text.ByteStringDecoder
import androidx.lifecycle.ViewModel
import support.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ZenroRexViewModel::class.java)) {
            return ZenroRexViewModel() as T
        } else {
            throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 47))
        }
    }
}
