package app.adapt.model

/** Gets a result made of three values (e.g. the scene page's task progress: count, step, success). */
fun interface ResultCallback<A, B, C> {
    fun invoke(a: A, b: B, c: C)
}
