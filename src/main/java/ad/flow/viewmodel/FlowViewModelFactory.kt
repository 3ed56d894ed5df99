/*
 * Supplies AdStepHolder to ViewModelProvider for AdStepHolder or any of its supertypes, and throws
 * IllegalArgumentException otherwise.
 */
package ad.flow.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.codec.xor.impl.StringCodec

class FlowViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(AdStepHolder::class.java)) {
            throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 28))
        }

        // The unchecked cast holds because the check above admits only such T.
        return AdStepHolder() as T
    }
}
