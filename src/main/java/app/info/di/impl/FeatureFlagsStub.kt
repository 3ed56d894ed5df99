/*
 * Answers false to all four FeatureGate checks for any feature id, so no feature passes.
 */
package app.info.di.impl

import app.info.FeatureGate

class FeatureFlagsStub : FeatureGate {
    override fun isEnabled(featureId: Int): Boolean = false
    override fun isBlocked(featureId: Int): Boolean = false
    override fun isAllowed(featureId: Int): Boolean = false
    override fun isVisible(featureId: Int): Boolean = false
}
