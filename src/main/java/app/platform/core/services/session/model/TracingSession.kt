package app.platform.core.services.session.model

/** A tracing session handed to its initializer when tracing starts (app.tracing.TracingInitializer). */
open class TracingSession
