// RxKotlin's subscribeBy in its static form (source first, null handlers default, then the defaults mask).
package app.task.adapters

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

object ooO00ooO {
    fun <T : Any> o0oo0ooo(
        source: Observable<T>,
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Unit)?,
        onNext: (T) -> Unit,
        mask: Int
    ): Disposable = source.o0oo0ooo(onError ?: {}, onComplete ?: {}, onNext)

    /** The same for a Single: source, onError, onSuccess, then the defaults mask. */
    fun <T : Any> oooO000O(
        source: Single<T>,
        onError: ((Throwable) -> Unit)?,
        onSuccess: (T) -> Unit,
        mask: Int
    ): Disposable = source.o0oo0ooo(onError ?: {}, onSuccess)
}
