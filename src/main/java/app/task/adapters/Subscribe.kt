// RxKotlin's subscribeBy under its obfuscated name o0oo0ooo (named handlers, the others default).
package app.task.adapters

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

fun <T : Any> Observable<T>.o0oo0ooo(
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {}
): Disposable = subscribeBy(onError, onComplete, onNext)

fun <T : Any> Single<T>.o0oo0ooo(
    onError: (Throwable) -> Unit = {},
    onSuccess: (T) -> Unit = {}
): Disposable = subscribeBy(onError, onSuccess)

/** Subscribes with an onNext handler only (errors go to RxJava's error handler). */
fun <T : Any> Observable<T>.subscribe(onNext: (T) -> Unit): Disposable = subscribeBy(onNext = onNext)
