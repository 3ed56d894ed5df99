package app.base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

/** Adds [observer] to this lifecycle. */
fun Lifecycle.register(observer: DefaultLifecycleObserver) = addObserver(observer)
