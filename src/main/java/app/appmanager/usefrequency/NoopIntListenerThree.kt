/*
 * Item-checked listener that receives positions and takes no action.
 */
package app.appmanager.usefrequency

class NoopIntListenerThree : app.cleanup.appmanager.AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {}
}
