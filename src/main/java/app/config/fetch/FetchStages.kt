// The Rx operators of the config fetch (FetchConfigLambda) under their obfuscated names, the reply
// logger it runs first (ConfigResponseParser) and the two steps ConfigResultHandler starts.
package app.config.fetch

import app.cache.debug.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

/** doOnNext: [onNext] sees each reply as it passes. */
internal fun <T : Any> Observable<T>.o0oo0ooo(onNext: Consumer<in T>): Observable<T> = doOnNext(onNext)

/** map. */
internal fun <T : Any, R : Any> Observable<T>.oooOO(mapper: Function<in T, out R>): Observable<R> = map(mapper)

/** doOnEach in its four-handler form (next, error, complete, after terminate). */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Observable<T>.ooOOoO0(
    onNext: Consumer<*>,
    onError: Consumer<in Throwable>,
    onComplete: Action,
    onAfterTerminate: Action
): Observable<T> = doOnNext { (onNext as Consumer<Any>).accept(it) }
    .doOnError(onError)
    .doOnComplete(onComplete)
    .doAfterTerminate(onAfterTerminate)

/** The request runs on the I/O scheduler (the client's calls are synchronous), its result on [scheduler]. */
internal fun <T : Any> Observable<T>.o00OOO0O(scheduler: Scheduler): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(scheduler)

/** doFinally. */
internal fun <T : Any> Observable<T>.oOo000oo(onFinally: Action): Observable<T> = doFinally(onFinally)

/** Logs the config server's reply code before the reply is mapped. */
internal object ConfigResponseParser : Consumer<ApiResponse<RemoteConfig>> {
    override fun accept(response: ApiResponse<RemoteConfig>) {
        SessionManager.createApi().log("appCfg reply " + response.code)
    }
}

/** A config with modules was stored: the fetch is done, so the config state says so. */
internal suspend fun ConfigCooldown() {
    AppProxy.instance.appCfgState().set(AppProxy.CfgStates.OK)
}

/** No config came: the config state says the fetch failed, so the update work asks again later. */
internal suspend fun load() {
    AppProxy.instance.appCfgState().set(AppProxy.CfgStates.FAILED)
}
