package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle event observer standing for [observer]: it forwards the events and is equal to any
 * wrapper of the same observer, and to the observer itself, so `removeObserver(wrapper)` removes it.
 */
class ObscureLifecycleEventObserverWrapper(val observer: LifecycleEventObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
        observer.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean =
        other is ObscureLifecycleEventObserverWrapper && other.observer === observer || other === observer

    override fun hashCode(): Int = System.identityHashCode(observer)
}
