/*
 * Finishes the given activity when checkFlag accepts the emitted Boolean against its fixed
 * arguments.
 */
package app.ui.base

import app.guard.check.checkFlag
import androidx.lifecycle.Observer

class CloseObserver<T>(val activity: BaseVmActivity<*, *>) :
        Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        if (checkFlag(byteArrayOf(-86, -34), 195, t)) activity.finish()
    }

}
