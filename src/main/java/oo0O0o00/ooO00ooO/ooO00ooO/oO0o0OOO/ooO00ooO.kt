// RxKotlin's Observable.subscribeBy in its static form under its obfuscated name: the source, the
// onError, onComplete and onNext handlers, then the defaults mask (bit 1 onError, 2 onComplete,
// 4 onNext: a set bit leaves that handler at its default). The config fetch subscribes so.
package oo0O0o00.ooO00ooO.ooO00ooO.oO0o0OOO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object ooO00ooO {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> o0oo0ooo(
        source: Observable<out Any>,
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Unit)?,
        onNext: ((T) -> Unit)?,
        mask: Int
    ): Disposable {
        val error = onError.takeIf { mask and 1 == 0 }
        val complete = onComplete.takeIf { mask and 2 == 0 }
        val next = onNext.takeIf { mask and 4 == 0 }
        return source.subscribe(
            { value -> next?.invoke(value as T) },
            { e -> if (error != null) error(e) else RxJavaPlugins.onError(OnErrorNotImplementedException(e)) },
            { complete?.invoke() }
        )
    }
}
