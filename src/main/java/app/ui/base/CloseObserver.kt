package app.ui.base

import app.guard.check.checkFlag
import o00OOO0O.oo0O0o00.ooO0O0o0

class CloseObserver<T>(val activity: BaseVmActivity<*, *>) :
        ooO0O0o0<Boolean> {

    override fun onChanged(t: Boolean?) {
        if (checkFlag(byteArrayOf(-86, -34), 195, t)) activity.finish()
    }

}
