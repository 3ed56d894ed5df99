package common.state

typealias ItemStateHolder<T> = runtime.state.ItemStateHolder<T>
