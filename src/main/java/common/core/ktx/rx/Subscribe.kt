package common.core.ktx.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy as rxSubscribeBy

/** Subscribes [source] with the given handlers (RxKotlin's subscribeBy in call form). */
fun <T : Any> subscribeBy(
    source: Observable<T>,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {}
): Disposable = source.rxSubscribeBy(onError = onError, onComplete = onComplete, onNext = onNext)
