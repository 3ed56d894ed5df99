package support.lifecycle

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
