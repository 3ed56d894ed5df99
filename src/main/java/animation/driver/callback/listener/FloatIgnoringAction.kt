/*
 * Accepts any Number, converts it to Float, discards it and returns Unit.
 */
package animation.driver.callback.listener

object FloatIgnoringAction : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        p1.toFloat()
    }
}
