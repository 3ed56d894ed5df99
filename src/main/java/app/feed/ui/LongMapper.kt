/*
 * Casts the input to Long, throwing ClassCastException otherwise, and always returns the shared
 * empty Observable, which emits no items.
 */
package app.feed.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

object LongMapper : Function<Any, Any> {
    override fun apply(ts: Any): Observable<*> {
        val timeMillis = ts as Long
        val defaults = Defaults
        return ObservableEmpty.INSTANCE
    }
}
