// The forms HomeDataImpl writes: items made with their "excluded" flag (UpdateInfo's instantApply,
// ToolItem's clickable: the items restricted mode drops) and the settings store's instance.
package home.data.impl

import app.settings2.SettingsStore

internal fun UpdateInfo(type: Int, isExcluded: Boolean): app.data.records.UpdateInfo =
    app.data.records.UpdateInfo(type, instantApply = isExcluded)

internal fun ToolItem(type: Int, isExcluded: Boolean): app.cleanup.tools.model.ToolItem =
    app.cleanup.tools.model.ToolItem(type, clickable = isExcluded)

internal val SettingsStore.Companion.instance: SettingsStore get() = storeLazy.value
