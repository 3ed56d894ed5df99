// io.reactivex.rxjava3.core.Scheduler under its obfuscated name, over one of the library's
// schedulers; oOOo0OO0 is scheduleDirect.
package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable

open class oooO00Oo_2(private val scheduler: Scheduler) : Scheduler() {
    override fun createWorker(): Worker = scheduler.createWorker()

    fun oOOo0OO0(run: Runnable): Disposable = scheduleDirect(run)
}
