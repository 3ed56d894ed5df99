// io.reactivex.rxjava3.core.Observable under its obfuscated name. Subclasses give oo00OO0o, the
// subscribeActual step; the short-named operators the callers use return this type again.
package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

abstract class oo000Oo_2<T : Any> : Observable<T>() {
    abstract fun oo00OO0o(observer: Observer<in T>)

    override fun subscribeActual(observer: Observer<in T>) = oo00OO0o(observer)

    /** map(mapper) */
    fun <R : Any> oooOO(mapper: Function<in T, out R>): oo000Oo_2<R> = wrap(map(mapper))

    /** compose(composer) */
    fun <R : Any> oOooooO(composer: ObservableTransformer<in T, out R>): oo000Oo_2<R> = wrap(compose(composer))

    /** subscribe(onNext, onError, onComplete) */
    fun oOOooO0o(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
        subscribe(onNext, onError, onComplete)

    /** take(count) */
    fun oo0O0o00(count: Long): oo000Oo_2<T> = wrap(take(count))

    /** subscribeOn(scheduler) */
    fun O000OO0O(scheduler: Scheduler): oo000Oo_2<T> = wrap(subscribeOn(scheduler))

    /** observeOn(scheduler) */
    fun o00OOO0O(scheduler: Scheduler): oo000Oo_2<T> = wrap(observeOn(scheduler))

    /** An Observable of the library seen as this type. */
    private class Wrapped<T : Any>(private val source: ObservableSource<T>) : oo000Oo_2<T>() {
        override fun oo00OO0o(observer: Observer<in T>) = source.subscribe(observer)
    }

    companion object {
        /** interval(initialDelay, period, unit) */
        @JvmStatic
        fun o00oOO(initialDelay: Long, period: Long, unit: TimeUnit): oo000Oo_2<Long> =
            wrap(Observable.interval(initialDelay, period, unit))

        @JvmStatic
        fun <T : Any> wrap(source: ObservableSource<T>): oo000Oo_2<T> =
            source as? oo000Oo_2<T> ?: Wrapped(source)
    }
}
