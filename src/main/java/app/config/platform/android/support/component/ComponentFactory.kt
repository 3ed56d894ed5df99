package app.config.platform.android.support.component

import app.common.logging.core.api.base.LoggerFactory

/**
 * Makes the SDK bridge's component: the logger SdkConfig's instance provider (InstanceProvider)
 * hands the SDK.
 */
object ComponentFactory {
    class Component : LoggerFactory.Logger("SdkBridge")

    @JvmStatic
    fun create(): Component = Component()
}
