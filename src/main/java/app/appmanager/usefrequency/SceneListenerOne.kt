package app.appmanager.usefrequency

import app.cleanup.appmanager.AppManagerAdapter

class SceneListenerOne : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
