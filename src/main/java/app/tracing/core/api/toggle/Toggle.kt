package app.tracing.core.api.toggle

/** Turns the tracing on or off (TracingToggle). */
interface Toggle {
    fun setActive(enabled: Boolean)
}
