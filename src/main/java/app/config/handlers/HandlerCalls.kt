// The names the config handlers call: LockSettings.setBoolean, the Rx operators under their
// obfuscated names (oooOO map; o00OOO0O observeOn, a request subscribed on the I/O scheduler;
// o0oo0ooo with an onSuccess handler on an Observable), the activation API as
// SessionManager.refreshLazy and AppProxy's device facts.
package app.config.handlers

import app.cache.debug.AppInfo
import app.cache.debug.AppProxy
import app.config.fetch.ConfigApi
import app.config.fetch.SessionManager
import com.vimedia.core.kinetic.common.param.Utils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

internal fun app.base.lib.android.storage.prefs.lock.LockSettings.setBoolean(key: String, value: Boolean) =
    putBoolean(key, value)

internal fun <T : Any, R : Any> Observable<T>.oooOO(mapper: Function<in T, out R>): Observable<R> = map(mapper)

/** The request runs off the main thread (the client's calls are synchronous); its result on [scheduler]. */
internal fun <T : Any> Observable<T>.o00OOO0O(scheduler: Scheduler): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(scheduler)

internal fun <T : Any> Single<T>.o00OOO0O(scheduler: Scheduler): Single<T> = observeOn(scheduler)

internal fun <T : Any> Observable<T>.o0oo0ooo(
    onError: (Throwable) -> Unit = {},
    onSuccess: (T) -> Unit = {}
): Disposable = subscribeBy(onError = onError, onNext = onSuccess)

/** The activation API (atActive) of the config server. */
internal val SessionManager.refreshLazy: Lazy<ConfigApi>
    get() = lazyOf(currentApi)

internal val AppProxy.Companion.appId: String get() = AppInfo.appId()

internal val AppProxy.Companion.appVersion: String get() = AppProxy.getVersionName()

internal val AppProxy.Companion.channel: String get() = AppProxy.getDistributionChannel()

internal val AppProxy.Companion.deviceId: String get() = Utils.get_oaid().orEmpty()
