package app.cleanup.point.menu

object ErrorLogLambda:(Throwable)->Unit{
    // Errors from the permission request are ignored
    override fun invoke(p1: Throwable) {
    }
}
