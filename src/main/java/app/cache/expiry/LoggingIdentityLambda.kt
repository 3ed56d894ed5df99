package app.cache.expiry

object LoggingIdentityLambda : (String) -> String {
    override fun invoke(s: String): String {
        return s
    }
}
