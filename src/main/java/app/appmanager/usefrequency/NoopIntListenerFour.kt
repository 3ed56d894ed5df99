/*
 * Item-checked listener whose callback does nothing for any position.
 */
package app.appmanager.usefrequency

class NoopIntListenerFour : app.cleanup.appmanager.AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {}
}
