package support.observable

typealias Observer<T> = androidx.lifecycle.Observer<T>
