/*
 * View model that empties the shared EventRegistry event map when its owner clears it.
 */
package app.widget.scenes

import app.cache.debug.XorCipher
import app.eventregistry.EventRegistry
import app.ui.base.BaseViewModel

class SceneCacheViewModel : BaseViewModel() {
    override fun onCleared() {
        EventRegistry.getInstance().eventMap.clear()
    }

    companion object {
        init {
            // Runs once, when the companion is first initialized; its result is discarded.
            XorCipher.StringDecoder.decodeString(byteArrayOf(), 245)
        }
    }
}
