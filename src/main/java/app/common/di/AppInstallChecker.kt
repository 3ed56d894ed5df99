package app.common.di

/** The hand-built graphs' check that a module was given. */
object AppInstallChecker {
    @JvmStatic
    fun <T> checkRequirement(requirement: T?, clazz: Class<T>): T =
        requirement ?: throw IllegalStateException(clazz.canonicalName + " must be set")
}
