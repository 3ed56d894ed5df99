package app.scenes.common.callback

/** Three-value callback of the scene pages: the task progress (count, step, success). */
fun interface Callback3<A, B, C> {
    fun call(a: A, b: B, c: C)
}
