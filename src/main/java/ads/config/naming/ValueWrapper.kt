/*
 * Reads the wrapped model's current value, turning null into an empty string.
 */
package ads.config.naming

class ValueWrapper(@JvmField val wrapped: ConnectingViewModel) {
    fun getValueOrEmpty(): String {
        return wrapped.currentValue().orEmpty()
    }
}
