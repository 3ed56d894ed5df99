package common.ad

typealias AdPlacement = androidx.lifecycle.LifecycleOwner
