package core.model

typealias AdPlacement = androidx.lifecycle.LifecycleOwner
