/*
 * Groups the SDK settings into one immutable data value. Only scope and classProvider lack
 * defaults, so every caller must supply those two.
 */
package app.integration.bridge

import app.common.logging.core.api.base.LoggerFactory
import java.util.concurrent.Callable

data class SdkConfig(
    val enabled: Boolean = false,
    val scope: SceneConfig,
    val classProvider: Callable<Class<*>>,
    val instanceProvider: Callable<out LoggerFactory.Logger> = InstanceProvider,
    val verbose: Boolean = false,
    val strict: Boolean = false,
    val nameProvider: Callable<String> = DefaultValueCallable
)
