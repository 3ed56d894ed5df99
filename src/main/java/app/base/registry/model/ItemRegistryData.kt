package app.base.registry.model

/** The tab item list that ItemRegistry reads from its embedded JSON: each tab type with its id. */
class ItemRegistryData(val items: List<Item>? = null) {
    class Item(val type: Int = 0, val id: Int = 0)
}
