package app.cache.expiry

internal object StringIdentityLambda : Function1<String, String> {
    public override fun invoke(str: String): String {
        return str
    }
}
