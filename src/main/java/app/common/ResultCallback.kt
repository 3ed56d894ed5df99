package app.common

/** Gets a result of two values (the pre page: the page itself and whether the scene goes on). */
fun interface ResultCallback<A, B> {
    fun onResult(a: A, b: B)
}
