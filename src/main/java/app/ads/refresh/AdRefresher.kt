package app.ads.refresh

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import io.reactivex.rxjava3.disposables.Disposable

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
    var refreshDisposable: Disposable? = null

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

    /** The log of the refresh (the popup item it asks not being registered, and the like). */
    val logger = RefreshLogger

    /** The popup requests: each refresh whose popup item (key [POPUP_KEY]) agreed, for the popup host. */
    val events: PublishSubject<RefreshEvent> = PublishSubject.create()

    /** A request to show the popup of key [POPUP_KEY], with [extra] for its item. */
    fun createEvent(extra: Any?): RefreshEvent = RefreshEvent(POPUP_KEY, extra, System.currentTimeMillis())

    /** Counts [event] as the last refresh and hands it to the popup host ([events]). */
    fun process(event: RefreshEvent) {
        lastRefreshTime = event.time
        events.onNext(event)
    }

    fun stop() {
        refreshDisposable?.dispose()
        refreshDisposable = null
        adSource?.cancel()
        adSource = null
    }

    companion object {
        const val TICK_MS = 60_000L

        /** The registry key of the popup item the refresh shows (HighlightPopup). */
        const val POPUP_KEY = 25
    }
}

/** A popup request of the refresh: the popup item's registry key, its extra and the time. */
data class RefreshEvent(val key: Int, val extra: Any?, val time: Long)

/** The refresh's log. */
object RefreshLogger {
    fun log(message: String) {
        android.util.Log.d("AdRefresher", message)
    }
}
