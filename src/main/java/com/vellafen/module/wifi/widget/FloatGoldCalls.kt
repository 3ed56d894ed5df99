// The home config as FloatGoldView reads it: the store's config and the float entries in it.
package com.vellafen.module.wifi.widget

import app.guide.config.ItemEntry
import app.guide.config.ItemGroups
import app.home.config.HomeConfigStore

/** The stored item groups of the home page. */
internal val HomeConfigStore.config: ItemGroups
    get() = getConfig()

/**
 * The entries the floating views keep their timers in: the config's first group (all items), made a
 * list that takes new entries (an entry is added the first time a float view of an index shows).
 */
internal val ItemGroups.floatItems: MutableList<ItemEntry>
    get() = primary as? ArrayList<ItemEntry> ?: ArrayList(primary).also { primary = it }
