/*
 * Casts each accepted value to AdResult and passes its status, cast to T, to the wrapped action.
 */
package app.ad.loader

import app.adapt.model.Callback2
import app.ad.model.card.AdResult

class ActionConsumer<T>(private val action: (T) -> Unit) : Callback2<Any?> {

    override fun accept(value: Any?) {
        val event = value as AdResult<*>
        @Suppress("UNCHECKED_CAST")
        action.invoke(event.status as T)
    }

}
