package support.observe

typealias Observer<T> = androidx.lifecycle.Observer<T>
