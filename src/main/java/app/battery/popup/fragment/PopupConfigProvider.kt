package app.battery.popup.fragment

import app.data.remote.model.Decision
import app.registry.items.RegistryItem

/**
 * A popup item ItemRegistry registers that no code describes: no file says what it shows or when,
 * so it has empty texts and never asks to be shown; its key is not in the code either (keys after the highest known one, 26, keep the keyless items apart in ItemRegistry) (RegistryItem's shouldRefresh answers false).
 */
class PopupConfigProvider : RegistryItem() {

    override fun createScope(): Decision = Decision(0, "", "", "", "", "", "", "", "", true).apply { index = 32 }
}
