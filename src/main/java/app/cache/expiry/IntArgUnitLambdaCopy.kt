package app.cache.expiry

object IntArgUnitLambdaCopy : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
