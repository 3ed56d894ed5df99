/*
 * Adapts oooO00Oo_2 to Executor by handing each runnable to its oOOo0OO0 method.
 */
package app.lifecycle2

import java.util.concurrent.Executor
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oooO00Oo_2

class TaskExecutor(val delegate: oooO00Oo_2) : Executor {

    override fun execute(runnable: Runnable) {
        delegate.oOOo0OO0(runnable)
    }
}
