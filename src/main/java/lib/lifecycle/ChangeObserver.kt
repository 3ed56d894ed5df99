package lib.lifecycle

typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
