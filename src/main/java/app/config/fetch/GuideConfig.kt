package app.config.fetch

/** The guide switch of the remote config: [isClosed] turns the first-start guide off. */
class GuideConfig(private val closed: Boolean) {
    fun isClosed(): Boolean = closed
}
