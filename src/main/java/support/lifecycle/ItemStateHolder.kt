package support.lifecycle

typealias ItemStateHolder<T> = runtime.state.ItemStateHolder<T>
