/*
 * An Int callback that ignores the id it receives.
 */
package app.wifi.detail

object IgnoreIntLambda : (Int) -> Unit {
    override fun invoke(id: Int) {
    }
}
