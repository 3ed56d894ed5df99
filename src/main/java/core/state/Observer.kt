package core.state

typealias Observer<T> = androidx.lifecycle.Observer<T>
