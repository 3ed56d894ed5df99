package support.state

typealias ItemStateHolder<T> = runtime.state.ItemStateHolder<T>
