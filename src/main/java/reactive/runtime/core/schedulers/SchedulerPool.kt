package reactive.runtime.core.schedulers

import io.reactivex.rxjava3.schedulers.Schedulers
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oooO00Oo_2

/** The app's shared Rx schedulers: [defaultScheduler] runs background work on RxJava's IO pool. */
object SchedulerPool {
    @JvmStatic
    val defaultScheduler: oooO00Oo_2 by lazy { oooO00Oo_2(Schedulers.io()) }
}
