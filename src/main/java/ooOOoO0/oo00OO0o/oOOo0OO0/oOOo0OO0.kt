package ooOOoO0.oo00OO0o.oOOo0OO0

typealias oOOo0OO0 = androidx.lifecycle.LifecycleEventObserver
