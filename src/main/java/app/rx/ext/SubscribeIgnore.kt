package app.rx.ext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes with [onNext] only; an error ends the stream quietly. */
fun <T : Any> Observable<T>.subscribeIgnore(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { })
