package reactive.support.ext.subscribe

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Subscribes with optional callbacks, for Java callers (null or masked-off arguments take their defaults). */
object Subscribers {
    /** [defaults]: bit 0 onError, bit 1 onComplete, bit 2 onNext left at their default. */
    @JvmStatic
    fun <T : Any> subscribe(
        source: Observable<T>,
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Unit)?,
        onNext: ((T) -> Unit)?,
        defaults: Int
    ): Disposable {
        val error = if (defaults and 1 != 0) null else onError
        val complete = if (defaults and 2 != 0) null else onComplete
        val next = if (defaults and 4 != 0) null else onNext
        return source.subscribe(
            { next?.invoke(it) },
            { if (error != null) error(it) else RxJavaPlugins.onError(OnErrorNotImplementedException(it)) },
            { complete?.invoke() }
        )
    }
}
