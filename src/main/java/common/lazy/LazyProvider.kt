package common.lazy

/** Makes synchronized lazy values. */
object LazyProvider {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
