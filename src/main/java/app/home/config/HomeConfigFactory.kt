/*
 * Creates a new HomeConfigStore on each call and serves as the lazy initializer for
 * HomeConfigStore.instance.
 */
package app.home.config

internal object HomeConfigFactory : () -> HomeConfigStore {
    override fun invoke(): HomeConfigStore = HomeConfigStore()
}
