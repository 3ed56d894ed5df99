package app.cache.expiry

object IntArgUnitLambda : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
