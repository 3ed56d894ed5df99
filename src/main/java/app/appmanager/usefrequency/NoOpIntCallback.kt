/*
 * Supplies an item-checked callback that ignores the checked position.
 */
package app.appmanager.usefrequency

import app.cleanup.appmanager.AppManagerAdapter

class NoOpIntCallback : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
