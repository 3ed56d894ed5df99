package app.registry.items

class ItemComparator<T> : Comparator<RegistryItem> {

    override fun compare(
        a: RegistryItem,
        b: RegistryItem
    ): Int {
        // Compare by priority descending (higher priorities first)
        return compareValues(b.getPriority(), a.getPriority())
    }
}
