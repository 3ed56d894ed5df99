package app.tracing.core.api.observer

/** Hears the tracing engine's state: whether the device supports it and the state's code (1-3). */
interface StateObserver {
    fun reportState(support: Boolean, code: Int)
}
