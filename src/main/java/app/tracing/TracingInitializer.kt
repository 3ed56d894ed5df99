package app.tracing

import app.platform.core.services.session.model.TracingSession

public object TracingInitializer : (TracingSession) -> Unit {
    // Intentionally does nothing with the session.
    public override fun invoke(session: TracingSession): Unit { }
}
