package base.arch

typealias AdPlacement = androidx.lifecycle.LifecycleOwner
