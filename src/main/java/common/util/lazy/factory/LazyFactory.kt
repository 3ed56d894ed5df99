package common.util.lazy.factory

/** Makes the lazy singletons of the app's stores: the value is built by [initializer] on first use. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
