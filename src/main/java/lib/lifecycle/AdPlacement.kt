package lib.lifecycle

typealias AdPlacement = androidx.lifecycle.LifecycleOwner
