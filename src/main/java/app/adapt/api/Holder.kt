package app.adapt.api

/**
 * Holds the one [value] a singleton hands its calls to; null until the app sets it.
 */
open class Holder<T> {
    @JvmField
    var value: T? = null
}
