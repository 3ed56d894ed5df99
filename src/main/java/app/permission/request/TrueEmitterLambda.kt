/*
 * Adapts a one-Int callback into a Callback2 that always accepts true and ignores the Int
 * argument.
 */
package app.permission.request

import app.adapt.model.Callback2

/**
 * 发射true
 */
class TrueEmitterLambda(private val listeners: Callback2<Boolean>) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        listeners.accept(true)
    }
}
