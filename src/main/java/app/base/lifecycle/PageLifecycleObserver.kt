package app.base.lifecycle

import androidx.lifecycle.Lifecycle

/** A page's lifecycle callbacks (onCreate, onResume, onDestroy...). */
typealias PageLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver

/** Adds [observer] to this lifecycle. */
fun Lifecycle.register(observer: PageLifecycleObserver) = addObserver(observer)
