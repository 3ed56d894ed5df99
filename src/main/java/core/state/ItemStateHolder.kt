package core.state

typealias ItemStateHolder<T> = lib.state.ItemStateHolder<T>
