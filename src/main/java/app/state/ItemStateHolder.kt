package app.state

typealias ItemStateHolder<T> = runtime.state.ItemStateHolder<T>
