package support.observable

typealias AdPlacement = androidx.lifecycle.LifecycleOwner
