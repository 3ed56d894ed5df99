package lib.common.core.event

/** A receiver of events keyed by K with values V (the SDK bridge's Listener is one). */
interface EventHandler<K, V> {
    /** An event [key] with [value] (StateReporter reports the tracing state so); ignored by default. */
    fun onEvent(key: K, value: V) {}
}
