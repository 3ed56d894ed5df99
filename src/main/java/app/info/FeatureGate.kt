package app.info

/** Reads a config state code: which codes mean failed, fetching, blocked or allowed. */
interface FeatureGate {
    fun isEnabled(featureId: Int): Boolean
    fun isBlocked(featureId: Int): Boolean
    fun isAllowed(featureId: Int): Boolean
    fun isVisible(featureId: Int): Boolean
}
