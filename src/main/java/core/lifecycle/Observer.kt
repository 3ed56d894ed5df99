package core.lifecycle

typealias Observer<T> = androidx.lifecycle.Observer<T>
