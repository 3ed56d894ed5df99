package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver

/** A lifecycle observer standing for [observer]; equal to any wrapper of the same observer. */
class ObscureDefaultLifecycleObserverWrapper(val observer: DefaultLifecycleObserver) : LifecycleObserver {
    override fun equals(other: Any?): Boolean =
        other is ObscureDefaultLifecycleObserverWrapper && other.observer === observer || other === observer

    override fun hashCode(): Int = System.identityHashCode(observer)
}
