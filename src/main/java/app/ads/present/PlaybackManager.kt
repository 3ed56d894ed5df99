package app.ads.present

/**
 * Counts the flow steps that found no page to show (app.router.fallback.FallbackFragmentRoute moves the
 * flow on past them).
 */
object PlaybackManager {
    @Volatile
    @JvmStatic
    var skippedSteps: Int = 0
        private set

    @JvmStatic
    @Synchronized
    fun advance() {
        skippedSteps++
    }
}
