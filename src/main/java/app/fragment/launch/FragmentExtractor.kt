/*
 * Casts each input to FragmentSupplier and returns its fragment; other inputs throw
 * ClassCastException.
 */
package app.fragment.launch

import app.page.state.FragmentSupplier
import io.reactivex.rxjava3.functions.Function

object FragmentExtractor : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return (o as FragmentSupplier).fragment
    }
}
