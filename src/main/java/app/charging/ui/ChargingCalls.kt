// The charging screen's reach to its animation loader: load(transformer) composes the loader with
// the page's lifecycle binding (bindUntilDestroy).
package app.charging.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal fun <T : Any> Observable<T>.load(transformer: ObservableTransformer<T, T>): Observable<T> = compose(transformer)
