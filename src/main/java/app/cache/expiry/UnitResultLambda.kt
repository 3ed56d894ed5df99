package app.cache.expiry

object UnitResultLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
