package app.link.router

interface EventSink {
    fun logEvent(name: String, params: Map<String, String>)
    fun logError(message: String)
}
