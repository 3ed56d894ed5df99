package app.core.base.arch.common.state

/** State of a page value: a plain [Value], a value under a [Labeled] label (message), or a loading [Progress]. */
sealed class UiState<out T> {
    abstract val value: T?

    class Value<T>(override val value: T) : UiState<T>()

    class Labeled<T>(val label: String, override val value: T?) : UiState<T>()

    class Progress(val progress: Int) : UiState<Int>() {
        override val value: Int get() = progress
    }
}
