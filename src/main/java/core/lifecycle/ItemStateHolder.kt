package core.lifecycle

/** [runtime.state.ItemStateHolder] that starts with [initial]; [value] reads the current state. */
class ItemStateHolder<T>(initial: T) : runtime.state.ItemStateHolder<T>() {
    init {
        setValue(initial)
    }

    fun value(): T? = getValue()
}
