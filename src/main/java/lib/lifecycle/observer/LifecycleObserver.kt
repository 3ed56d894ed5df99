package lib.lifecycle.observer

typealias LifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
