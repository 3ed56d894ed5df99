/*
 * Item-checked listener with an empty handler for every position.
 */
package app.appmanager.usefrequency

class NoopIntListenerTwo : app.cleanup.appmanager.AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {}
}
