package app.ads.refresh

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import oo0O0o00.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0

/**
 * The timed refresh of the scene popup (scene 25, HighlightPopup, shows [retryCount] in its prompt).
 * Each tick, [TimeoutChecker] says whether [refreshIntervalMs] has passed since [lastRefreshTime];
 * the subscription is kept by [JobSlotConsumer] and errors end in [ThrowableConsumer]. Each timeout
 * goes to [RefreshConsumer] (the next refresh one more hour later, then the popup item asked).
 */
class AdRefresher {

    @JvmField
    var lastRefreshTime: Long = System.currentTimeMillis()

    @JvmField
    var refreshIntervalMs: Long = 0L

    @JvmField
    var retryCount: Int = 0

    @JvmField
    var refreshDisposable: oOOo0OO0? = null

    @JvmField
    var adSource: Job? = null

    /** Ticks every [periodMs] on [scheduler]; the ticks' timeouts go to [timeouts]. */
    fun start(
        timeouts: Consumer<Boolean>,
        periodMs: Long = TICK_MS,
        scheduler: Scheduler = Schedulers.computation()
    ) {
        stop()
        Observable.interval(periodMs, TimeUnit.MILLISECONDS, scheduler)
            .map(TimeoutChecker(this))
            .doOnSubscribe(JobSlotConsumer(this))
            .subscribe(timeouts, ThrowableConsumer)
    }

    fun stop() {
        refreshDisposable?.dispose()
        refreshDisposable = null
        adSource?.cancel()
        adSource = null
    }

    companion object {
        const val TICK_MS = 60_000L
    }
}
