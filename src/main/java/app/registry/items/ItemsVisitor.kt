/*
 * Calls shouldRefresh on each registered item in turn and discards the results.
 */
package app.registry.items

class ItemsVisitor(private val registry: ItemRegistry) {

    suspend fun visit() {

        registry.items.values.forEach { item ->
            item.shouldRefresh()
        }
    }
}
