// The instance form HomeConfigStore uses on the settings store (app.storage.prefs.KeyValueStore).
package app.home.config

internal val app.ui.util2.KeyValueStore.Companion.instance: app.ui.util2.KeyValueStore get() = getInstance()

/** The item groups under the names HomeConfigStore gives them: all, quick access, hidden. */
internal fun ItemGroups(
    allItems: List<app.guide.config.ItemEntry>,
    quickAccessItems: List<app.guide.config.ItemEntry>,
    hiddenItems: List<app.guide.config.ItemEntry>,
): app.guide.config.ItemGroups = app.guide.config.ItemGroups(allItems, quickAccessItems, hiddenItems)
