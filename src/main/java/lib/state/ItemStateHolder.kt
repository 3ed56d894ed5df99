package lib.state

/** The item state holder under this package (Java bindings import it here); see [runtime.state.ItemStateHolder]. */
class ItemStateHolder<T> : runtime.state.ItemStateHolder<T>()
