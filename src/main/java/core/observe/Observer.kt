package core.observe

typealias Observer<T> = androidx.lifecycle.Observer<T>
