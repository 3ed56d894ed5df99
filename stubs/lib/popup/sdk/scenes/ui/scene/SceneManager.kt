// Stand-in for the popup SDK's scene manager (lib.popup.sdk, not served by any registry): the scenes are
// the app's popup items (ItemRegistry); a refresh job of its own is kept here.
package lib.popup.sdk.scenes.ui.scene

import app.registry.items.ItemRegistry
import app.registry.items.RegistryItem
import kotlinx.coroutines.Job

class SceneManager private constructor() {

    /** The running refresh of the scenes, if any. */
    @Volatile
    var refreshJob: Job? = null

    fun findScene(sceneId: Int): RegistryItem? = ItemRegistry.getInstance().getItem(sceneId)

    fun scenes(): Collection<RegistryItem> = ItemRegistry.getInstance().items.values

    companion object {
        private val shared by lazy { SceneManager() }

        @JvmStatic
        fun getInstance(): SceneManager = shared
    }
}
