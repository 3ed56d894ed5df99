/*
 * Holds one registry item per key, where the key is the index of the item's scope. The constructor
 * registers a fixed list of items, and getInstance hands out a single, lazily built, shared
 * registry. Lookups go through getItem.
 */
package app.registry.items

class ItemRegistry {

    private val itemsLazy = lazy { mutableMapOf<Int, RegistryItem>() }
    val items by itemsLazy

    @JvmField
    var controller: kotlinx.coroutines.Job? = null

    init {
        register(app.battery.popup.fragment.WeatherTipItem())
        register(app.battery.popup.fragment.WifiDisconnectPopup())
        register(app.battery.popup.fragment.PopupProvider())
        register(app.battery.popup.fragment.NewsTabProvider())
        register(app.battery.popup.fragment.PopupConfigProvider())
        register(app.battery.popup.fragment.BatteryPopupPlugin())
        register(app.battery.popup.fragment.NewsPopupSection())
        register(app.battery.popup.fragment.PowerPopupAction())
        register(app.battery.popup.fragment.PowerOutPopup())
        register(app.battery.popup.core.scene.item.fragment.BatteryPreBinding())
        register(app.battery.popup.fragment.MessageBatchCache())
        register(app.battery.popup.fragment.WifiPopupConfig())
        register(app.battery.popup.fragment.WizardSteps())
        register(app.battery.popup.fragment.TabFragmentProvider())
        register(app.battery.popup.fragment.UninstallPopup())
        register(app.battery.popup.fragment.HighlightPopup())
    }

    companion object RegistryHolder {
        private val registryLazy = lazy { ItemRegistry() }
        fun getInstance(): ItemRegistry = registryLazy.value
    }

    /**
     * Returns null when no item was registered under that index.
     */
    fun getItem(id: Int): RegistryItem? {
        return items[id]
    }

    /**
     * Reading scope here may run createScope for the first time. A later item with the same index
     * replaces the earlier one, so among the constructor's calls the last one wins.
     */
    fun register(item: RegistryItem) {
        val key = item.scope.index
        items[key] = item
    }
}
