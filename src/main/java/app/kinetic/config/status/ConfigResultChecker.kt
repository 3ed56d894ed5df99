package app.kinetic.config.status

import app.info.FeatureGate

/** Reads the SDK config state codes of [ConfigCodes]. */
class ConfigResultChecker : FeatureGate {
    override fun isEnabled(featureId: Int): Boolean = featureId == ConfigCodes.FAILED
    override fun isBlocked(featureId: Int): Boolean = false
    override fun isAllowed(featureId: Int): Boolean = featureId == ConfigCodes.OK
    override fun isVisible(featureId: Int): Boolean = featureId == ConfigCodes.NONE
}
