package app.platform.ktx.arch.lifecycle.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Adds [observer] to this lifecycle. */
fun Lifecycle.attachObserver(observer: LifecycleObserver) = addObserver(observer)
