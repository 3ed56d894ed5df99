/*
 * Creates a new EmptyDefaults on each call and is used as HomeViewModel's repositoryLazy
 * initializer.
 */
package app.home.viewmodel

import app.data.repository.defaults.EmptyDefaults

internal object HomeRepositoryFactory : () -> EmptyDefaults {
    override fun invoke(): EmptyDefaults = EmptyDefaults()
}
