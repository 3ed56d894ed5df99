package app.config.fetch

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles the result of an online fetch: stores the config when it has any entries, otherwise
 * records the attempt time. Each path starts a background coroutine.
 */
internal class ConfigResultHandler(
    val config: Ref.ObjectRef<*>
) : (RemoteConfig?) -> Unit {

    override fun invoke(config: RemoteConfig?) {
        if (config != null && config.hasAnyConfig()) {
            GlobalScope.launch { ConfigCooldown() }
            SessionManager.storeSession(config)
        } else {
            SessionManager.lastUpdated.set(System.currentTimeMillis())
            GlobalScope.launch { load() }
        }
    }
}
