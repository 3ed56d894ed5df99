package app.adapt.model

/** Receives the one result of a step (a popup scene's task run). */
fun interface ResultConsumer<T> {
    fun accept(value: T)
}
