package ui.scenes.preappinstall

import app.ads.polling.PermissionRequestController
import app.data.remote.model.Decision
import app.registry.items.RegistryItem

// The names the pre-install guide (PreAppInstallFragment) uses for the scene's popup item and its texts.

/** The popup item that opened the scene ([PermissionRequestController.item]). */
fun PermissionRequestController.getSettings(): RegistryItem? = item

/** The item's texts ([RegistryItem.scope]); asked only of an item the page has found. */
fun RegistryItem?.getScope(): Decision = checkNotNull(this).scope

/** The popup's title: its tag, the second of a Decision's texts. */
val Decision.title: CharSequence
    get() = tag
