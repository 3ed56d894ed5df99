package core.observe

typealias AdPlacement = androidx.lifecycle.LifecycleOwner
