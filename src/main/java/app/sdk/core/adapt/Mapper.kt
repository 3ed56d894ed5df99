package app.sdk.core.adapt

/** Maps a value to another, e.g. a slot to whether it may be used. */
fun interface Mapper<T, R> {
    fun map(value: T): R
}
