package lib.common.core.event

/** A receiver of events keyed by K with values V (the SDK bridge's Listener is one). */
interface EventHandler<K, V>
