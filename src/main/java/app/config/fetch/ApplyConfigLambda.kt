package app.config.fetch

/** Hands the captured config to [OnlineConfig.storeSession]. */
class ApplyConfigLambda(private val target: RemoteConfig) {

    fun apply() {
        OnlineConfig.storeSession(target)
    }
}
