/*
 * Supplies the lazy initializer that creates the shared KeyValueStore.
 */
package app.prefs

object KeyValueStoreFactory : Function0<KeyValueStore>{
    override fun invoke () = KeyValueStore()
}
