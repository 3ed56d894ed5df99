/*
 * Item-checked listener that ignores every position it is given.
 */
package app.appmanager.usefrequency

class NoopIntListener : app.cleanup.appmanager.AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {}
}
