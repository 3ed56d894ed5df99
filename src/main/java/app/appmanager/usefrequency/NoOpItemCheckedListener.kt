/*
 * Item-checked listener whose handler discards the position, so checking an item has no effect
 * here.
 */
package app.appmanager.usefrequency

import app.cleanup.appmanager.AppManagerAdapter

class NoOpItemCheckedListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
